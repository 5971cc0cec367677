/*
 * Response bean whose list always holds the ten sample entries from CommentInfo.getList. The
 * response text is only passed to the parent.
 */
package com.obnerel.android.sdk.ijoke.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CommentResponseBean extends ResponseBean {
	List<CommentInfo> list;
	public CommentResponseBean(String response) throws AndroidServerException{
		super(response);
		try {
			list = json2CommentList(response);
			// Replaces the empty list just returned, so getCommentListCount gives 10 after normal
			// construction.
			list = CommentInfo.getList();
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public List<CommentInfo> getCommentList(){
		return list;
	}

	public int getCommentListCount() {
		return list == null ? 0 : list.size();
	}

	private List<CommentInfo> json2CommentList(String json)
			throws JSONException {
		// Returns an empty list without reading json.
		List<CommentInfo> list = new ArrayList<CommentInfo>();
		return list;
	}
}
