/*
 * Parses a paged video-list JSON response into VideoInfo objects and mixes advertisement
 * placeholders into the result. json2List reads the "hasmore" flag and the "data" array, and
 * converts each array element with jsonObject2Info. It then hands the list to addADList, choosing
 * adListFirst when pageNum is 0 and adListNotFirst otherwise. The ad lists and pageNum must
 * therefore be set before json2Obj runs. The parsed list is kept in the list field and read back
 * through getList and getListCount.
 */
package com.obnerel.android.sdk.izhimeng.beans;

import android.text.TextUtils;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.core.models.advertisement.busz.AdManager;
import com.obnerel.android.sdk.ivideo.beans.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseBean extends ResponseBean {
	/**
	 * Ads considered only when pageNum is 0 at parse time.
	 */
	List<ADInfo> adListFirst;
	/**
	 * Ads considered whenever pageNum is not 0 at parse time.
	 */
	List<ADInfo> adListNotFirst;

	public VideoListResponseBean() {
	}

	public List<ADInfo> getAdListFirst() {
		return adListFirst;
	}

	public void setAdListFirst(List<ADInfo> adListFirst) {
		this.adListFirst = adListFirst;
	}

	public List<ADInfo> getAdListNotFirst() {
		return adListNotFirst;
	}

	public void setAdListNotFirst(List<ADInfo> adListNotFirst) {
		this.adListNotFirst = adListNotFirst;
	}

	/**
	 * Reparses a response into list, so set the ad lists and pageNum first because json2List reads
	 * them to choose and place ads. A JSONException is handed to AndroidExceptionUtils rather than
	 * propagated directly.
	 */
	public void json2Obj(String resultJson) throws AndroidServerException {
		try {
			list = json2List(resultJson);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public VideoListResponseBean(String resultJson)
			throws AndroidServerException {
		super(resultJson);
		try {
			// Same parse as json2Obj, run on the string the superclass was given.
			list = json2List(resultJson);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	String key;
	int pageNum;
	boolean hasMore = false;
	List<VideoInfo> list;
	int pageSize;
	int total;

	/**
	 * @return the list
	 */
	public List<VideoInfo> getList() {
		return list;
	}

	public int getListCount() {
		// A list that was never parsed counts as 0 instead of throwing.
		return list == null ? 0 : list.size();
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotal() {
		return total;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	/**
	 * Increments the stored page before returning it: from 0 it returns 1, and getPageNum then
	 * also reports 1. Because json2List uses adListFirst only when pageNum is 0, calling this
	 * before parsing switches to adListNotFirst.
	 */
	public int getNextPageNum() {
		pageNum++;
		return pageNum;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * Sets hasMore as a side effect and returns the videos with ads mixed in. A missing "data" key
	 * yields an empty video list, though ads at position 0 may still be added. A "data" value that
	 * is not an array, or an element that is not an object, raises JSONException.
	 */
	public List<VideoInfo> json2List(String datas) throws JSONException {
		JSONObject jsonObject = new JSONObject(datas);
		if (jsonObject != null) {
			String tempHasMore;
			if (jsonObject.has("hasmore")) {
				tempHasMore = jsonObject.getString("hasmore");
			} else {
				tempHasMore = "";
			}
			// Only a case-insensitive "yes" counts, so "YES" gives true, while "no", "1" or a
			// missing key give false.
			setHasMore(!TextUtils.isEmpty(tempHasMore)
					&& "yes".equalsIgnoreCase(tempHasMore));
			List<VideoInfo> list = new ArrayList<VideoInfo>();
			JSONArray mJsonArray;
			if (jsonObject.has("data")) {
				mJsonArray = jsonObject.getJSONArray("data");
			} else {
				mJsonArray = null;
			}
			int mJsonArrayCount = mJsonArray == null ? 0 : mJsonArray.length();
			for (int i = 0; i < mJsonArrayCount; i++) {
				JSONObject jsonObj = mJsonArray.getJSONObject(i);
				if (jsonObj != null) {
					VideoInfo vinfo = jsonObject2Info(jsonObj);
					if (vinfo != null) {
						list.add(vinfo);
					}
				}
			}
			// pageNum is read at call time: 0 selects adListFirst, and any other value, including
			// a negative one, selects adListNotFirst.
			return pageNum == 0 ? addADList(list, adListFirst)
					: addADList(list, adListNotFirst);
		}
		return null;
	}

	// Inserts each ad at its position, subject to the ad's percent chance.
	private List<VideoInfo> addADList(List<VideoInfo> vList,
			List<ADInfo> aList) {
		// If either list is null, the video list is returned unchanged.
		if (vList != null && aList != null) {
			// The size is taken once, before any insertion, so every ad's bound check compares
			// against the original video count.
			int vListSize = vList == null ? 0 : vList.size();
			int aListSize = aList == null ? 0 : aList.size();
			for (int i = 0; i < aListSize; i++) {
				ADInfo adInfo = aList.get(i);
				if (adInfo != null) {
					// Ads are inserted in list order, and each insertion shifts later entries.
					// With three videos and ads at positions 1 and 2, the first lands at index 1
					// and the second at index 2, directly after it. An ad at position 3 alone is
					// appended, and one at position 4 is skipped.
					int position = adInfo.getPosition();
					if (position <= vListSize) {
						boolean addAD = AdManager.getRandom(adInfo
								.getPercent());
						if (addAD) {
							// The placeholder carries only the ad flag and the ADInfo, and its
							// video fields keep whatever the no-argument constructor gives them.
							VideoInfo vInfo = new VideoInfo();
							vInfo.setHasAd(true);
							vInfo.setAdInfo(adInfo);
							vList.add(position, vInfo);
						}
					}
				}
			}
		}
		return vList;
	}

	/**
	 * Copies one list entry into a VideoInfo key by key. Each absent string key becomes "", and an
	 * absent "vod_addtime" or "vod_hits_lasttime" becomes 0. The third constructor argument is
	 * always "". A null object yields null.
	 */
	public static VideoInfo jsonObject2Info(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null) {
			return null;
		}
		String tempVId;
		if (jsonObject.has("list_id")) {
			tempVId = jsonObject.getString("list_id");
		} else {
			tempVId = "";
		}
		String tempCId;
		if (jsonObject.has("list_type")) {
			tempCId = jsonObject.getString("list_type");
		} else {
			tempCId = "";
		}
		String tempName;
		if (jsonObject.has("vod_name")) {
			tempName = jsonObject.getString("vod_name");
		} else {
			tempName = "";
		}
		String tempTitle;
		if (jsonObject.has("list_title")) {
			tempTitle = jsonObject.getString("list_title");
		} else {
			tempTitle = "";
		}
		String tempKeywords;
		if (jsonObject.has("vod_keywords")) {
			tempKeywords = jsonObject.getString("vod_keywords");
		} else {
			tempKeywords = "";
		}
		String tempActor;
		if (jsonObject.has("vod_actor")) {
			tempActor = jsonObject.getString("vod_actor");
		} else {
			tempActor = "";
		}
		String tempDirector;
		if (jsonObject.has("vod_director")) {
			tempDirector = jsonObject.getString("vod_director");
		} else {
			tempDirector = "";
		}
		String tempContent;
		if (jsonObject.has("vod_content")) {
			tempContent = jsonObject.getString("vod_content");
		} else {
			tempContent = "";
		}
		String tempPic;
		if (jsonObject.has("vod_pic")) {
			tempPic = jsonObject.getString("vod_pic");
		} else {
			tempPic = "";
		}
		String tempArea;
		if (jsonObject.has("vod_area")) {
			tempArea = jsonObject.getString("vod_area");
		} else {
			tempArea = "";
		}
		String tempYear;
		if (jsonObject.has("vod_year")) {
			tempYear = jsonObject.getString("vod_year");
		} else {
			tempYear = "";
		}
		String tempContinu;
		if (jsonObject.has("vod_continu")) {
			tempContinu = jsonObject.getString("vod_continu");
		} else {
			tempContinu = "";
		}
		long tempAddTime;
		if (jsonObject.has("vod_addtime")) {
			// getLong throws JSONException when the value cannot be read as a number, which aborts
			// the whole list parse in json2List.
			tempAddTime = jsonObject.getLong("vod_addtime");
		} else {
			tempAddTime = 0;
		}
		String tempHits;
		if (jsonObject.has("vod_hits")) {
			tempHits = jsonObject.getString("vod_hits");
		} else {
			tempHits = "";
		}
		String tempHitsDay;
		if (jsonObject.has("vod_hits_day")) {
			tempHitsDay = jsonObject.getString("vod_hits_day");
		} else {
			tempHitsDay = "";
		}
		String tempHitsWeek;
		if (jsonObject.has("vod_hits_week")) {
			tempHitsWeek = jsonObject.getString("vod_hits_week");
		} else {
			tempHitsWeek = "";
		}
		String tempHitsMonth;
		if (jsonObject.has("vod_hits_month")) {
			tempHitsMonth = jsonObject.getString("vod_hits_month");
		} else {
			tempHitsMonth = "";
		}
		long tempHitsLastTime;
		if (jsonObject.has("vod_hits_lasttime")) {
			tempHitsLastTime = jsonObject.getLong("vod_hits_lasttime");
		} else {
			tempHitsLastTime = 0;
		}
		String tempStars;
		if (jsonObject.has("vod_stars")) {
			tempStars = jsonObject.getString("vod_stars");
		} else {
			tempStars = "";
		}
		String tempStatus;
		if (jsonObject.has("vod_status")) {
			tempStatus = jsonObject.getString("vod_status");
		} else {
			tempStatus = "";
		}
		String tempUp;
		if (jsonObject.has("vod_up")) {
			tempUp = jsonObject.getString("vod_up");
		} else {
			tempUp = "";
		}

		String tempDown;
		if (jsonObject.has("vod_down")) {
			tempDown = jsonObject.getString("vod_down");
		} else {
			tempDown = "";
		}

		String tempPlay;
		if (jsonObject.has("vod_play")) {
			tempPlay = jsonObject.getString("vod_play");
		} else {
			tempPlay = "";
		}

		String tempUrls;
		if (jsonObject.has("vod_url")) {
			tempUrls = jsonObject.getString("vod_url");
		} else {
			tempUrls = "";
		}

		String tempJumpUrls;
		if (jsonObject.has("vod_jumpurl")) {
			tempJumpUrls = jsonObject.getString("vod_jumpurl");
		} else {
			tempJumpUrls = "";
		}
		String tempLetter;
		if (jsonObject.has("vod_letter")) {
			tempLetter = jsonObject.getString("vod_letter");
		} else {
			tempLetter = "";
		}
		String tempGold;
		if (jsonObject.has("vod_gold")) {
			tempGold = jsonObject.getString("vod_gold");
		} else {
			tempGold = "";
		}
		String tempGolder;
		if (jsonObject.has("vod_golder")) {
			tempGolder = jsonObject.getString("vod_golder");
		} else {
			tempGolder = "";
		}
		String tempLitpic;
		if (jsonObject.has("list_litpic")) {
			tempLitpic = jsonObject.getString("list_litpic");
		} else {
			tempLitpic = "";
		}
		return new VideoInfo(tempVId, tempCId, "", tempName, tempTitle,
				tempKeywords, tempActor, tempDirector, tempContent, tempPic,
				tempArea, tempYear, tempContinu, tempAddTime, tempHits,
				tempHitsDay, tempHitsWeek, tempHitsMonth, tempHitsLastTime,
				tempStars, tempStatus, tempUp, tempDown, tempPlay, tempUrls,
				tempJumpUrls, tempLetter, tempGold, tempGolder, tempLitpic);
	}
}
