/*
 * Turns a JSON reply into a two-level tree of CategoryInfo: each entry of the "category" array
 * becomes a parent, and its "list_child" array becomes that parent's children. The constructor
 * runs the parse, and the getters expose the result.
 */
package com.obnerel.android.sdk.ivideo.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseBean extends ResponseBean {

	List<CategoryInfo> list;

	public CategoryResponseBean(String originalString)
			throws AndroidServerException {
		super(originalString);
		try {
			list = json2List(originalString);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public List<CategoryInfo> getList() {
		return list;
	}

	public int getListCount() {
		return list == null ? 0 : list.size();
	}

	/**
	 * A reply without a "category" key yields an empty list, not null. For example,
	 * {"category":[{"list_id":"3","list_child":[{"list_id":"7"}]}]} gives one parent with id "3"
	 * and an empty "list_dir" value, holding one child with id "7".
	 */
	public static List<CategoryInfo> json2List(String json)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(json);
		if (jsonObject == null)
			return null;

		List<CategoryInfo> list = new ArrayList<CategoryInfo>();

		JSONArray mJsonArray = null;
		if (jsonObject.has("category")) {
			mJsonArray = jsonObject.getJSONArray("category");
		}
		int mJsonArrayCount = mJsonArray == null ? 0 : mJsonArray.length();
		for (int i = 0; i < mJsonArrayCount; i++) {
			JSONObject jsonObj = mJsonArray.getJSONObject(i);
			if (jsonObj == null)
				continue;

			CategoryInfo cInfo = jsonObject2Info(jsonObj);
			if (cInfo == null)
				continue;

			
			// optJSONArray gives null when "list_child" is absent or not an array, so the child
			// list is then empty.
			JSONArray tempJsonArray = jsonObj.optJSONArray("list_child");
			List<CategoryInfo> childList=new ArrayList<CategoryInfo>();
			int childListCount = tempJsonArray == null ? 0 : tempJsonArray.length();
			for (int j = 0; j < childListCount; j++) {
				// optJSONObject gives null for entries that are not objects; jsonObject2Info
				// returns null for them, so they are dropped. Only one level is read: a child's
				// own "list_child" is ignored.
				CategoryInfo childInfo = jsonObject2Info(tempJsonArray.optJSONObject(j));
				if (childInfo == null) {
					continue;
				}
				childList.add(childInfo);
			}
			// Every parent gets a non-null child list, which may be empty.
			cInfo.setChildList(childList);
			list.add(cInfo);
		}
		return list;
	}

	/**
	 * Reads "list_id", "list_name" and "list_dir", using "" for any missing key; returns null only
	 * for a null object.
	 */
	public static CategoryInfo jsonObject2Info(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null)
			return null;
		String tempId = jsonObject.optString("list_id", "");
		String tempCnName = jsonObject.optString("list_name", "");
		String tempEnName = jsonObject.optString("list_dir", "");
		return new CategoryInfo(tempId, tempCnName, tempEnName);
	}
}
