/*
 * Response bean whose list always holds the ten sample entries from MicroInfo.getList. The
 * response text is only passed to the parent.
 */
package com.obnerel.android.sdk.ijoke.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MicroResponseBean extends ResponseBean {
	List<MicroInfo> list;
	public MicroResponseBean(String response) throws AndroidServerException{
		super(response);
		try {
			list = json2MicroList(response);
			// Replaces the empty list just returned, so getMicroListCount gives 10 after normal
			// construction.
			list = MicroInfo.getList();
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public List<MicroInfo> getMicroList(){
		return list;
	}

	public int getMicroListCount() {
		return list == null ? 0 : list.size();
	}

	private List<MicroInfo> json2MicroList(String json)
			throws JSONException {
		// Returns an empty list without reading json.
		List<MicroInfo> list = new ArrayList<MicroInfo>();
		return list;
	}
}
