/*
 * Wraps a server reply string in a ResponseBean and keeps a list of TopicInfo entries that callers
 * read through the list getter and the count getter.
 */
package com.obnerel.android.sdk.ijoke.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class TopicResponseBean extends ResponseBean {

	List<TopicInfo> list;
	
	public TopicResponseBean(String originalString)
			throws AndroidServerException {
		super(originalString);
		try {
			list=json2TopicList(originalString);
			list = TopicInfo.getList();
		} catch (JSONException e) {
			// A JSONException raised while the list is filled goes through
			// AndroidExceptionUtils.change2ServerExcetion rather than escaping as a JSONException.
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	
	public List<TopicInfo> getTopicList() {
		return list;
	}
	
	/**
	 * Returns 0 when the list was never set.
	 */
	public int getTopicListCount() {
		return list == null ? 0 : list.size();
	}

	private List<TopicInfo> json2TopicList(String json) throws JSONException {
		List<TopicInfo> list = new ArrayList<TopicInfo>();
		return list;
	}
	
}
