/*
 * Parses a paged video-list JSON response into VideoInfo entries and splices ad placeholder
 * entries into that list. The String constructor and json2Obj both call json2List, which stores
 * "count" and "total", turns each "keylist" element into a VideoInfo through jsonObject2Info, then
 * passes the list to addADList. addADList uses adListFirst when pageNum is 0 and adListNotFirst
 * otherwise, so the ad lists and pageNum must be set before parsing. The String constructor parses
 * before any setter can run, so it never inserts ads. isHasMore and getNextPageNum step through
 * pages using total and pageNum.
 */
package com.obnerel.android.sdk.ivideo.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.core.models.advertisement.busz.AdManager;
import com.obnerel.android.sdk.ivideo.configs.VideoConfigs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseBean extends ResponseBean {
	/**
	 * Set by json2List from the response's "count" field, 0 when that field is absent.
	 */
	int pageSize;
	int total;
	/**
	 * Zero-based page index; it selects the ad list in json2List and drives isHasMore.
	 */
	int pageNum;
	boolean hasMore = false;
	String key;
	/**
	 * Ads spliced into page 0 only; adListNotFirst serves every later page.
	 */
	List<ADInfo> adListFirst;
	List<ADInfo> adListNotFirst;
	List<VideoInfo> list;

	public List<ADInfo> getAdListFirst() {
		return adListFirst;
	}

	public void setAdListFirst(List<ADInfo> adList) {
		this.adListFirst = adList;
	}

	public List<ADInfo> getAdListNotFirst() {
		return adListNotFirst;
	}

	public void setAdListNotFirst(List<ADInfo> adList) {
		this.adListNotFirst = adList;
	}

	/**
	 * Replaces list with a freshly parsed one and also overwrites pageSize and total; a
	 * JSONException is handed to AndroidExceptionUtils.change2ServerExcetion.
	 */
	public void json2Obj(String jsonBody) throws AndroidServerException {
		try {
			list = json2List(jsonBody);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public VideoListResponseBean() {
	}

	/**
	 * The ad lists are still null here and pageNum is 0, so addADList returns the parsed videos
	 * unchanged.
	 */
	public VideoListResponseBean(String json) throws AndroidServerException {
		super(json);
		try {
			list = json2List(json);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public List<VideoInfo> getList() {
		return list;
	}
	
	/**
	 * The count includes any ad placeholders that addADList inserted.
	 */
	public int getListCount(){
		return list == null ? 0 : list.size();
	}

	/**
	 * @return the page size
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
		// Ceiling division on the fixed PAGE_SIZE_DEFAULT, not the pageSize from the response:
		// total 45 gives 45/20 = 2, remainder 5, so totalPage 3; pageNum 1 gives true, pageNum 2
		// gives false, and total 0 gives false.
		int totalPage = total/(VideoConfigs.PAGE_SIZE_DEFAULT);
		if(total%(VideoConfigs.PAGE_SIZE_DEFAULT) != 0){
			totalPage++;
		}
		// hasMore is recomputed on every call, so any value given to setHasMore is overwritten
		// here. pageNum counts from 0, so the last page is totalPage - 1.
		hasMore = (pageNum + 1) < totalPage;
		return hasMore;
	}

	/**
	 * Pre-increments, so each call advances the stored page as well as returning it, which
	 * switches the next parse to adListNotFirst.
	 */
	public int getNextPageNum() {
		return ++pageNum;
		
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

	public List<VideoInfo> json2List(String json) throws JSONException {
		// Malformed JSON throws JSONException here, and callers convert it.
		JSONObject jsonObject = new JSONObject(json);
		if (jsonObject != null) {
			List<VideoInfo> list = new ArrayList<VideoInfo>();
			jsonObject.optString("key");
			// Missing "count" or "total" becomes 0, which makes isHasMore return false.
			pageSize = jsonObject.optInt("count", 0);
			total = jsonObject.optInt("total", 0);
			JSONArray mJsonArray = null;
			// Without "keylist" the list is empty, but ads with position 0 can still be added to
			// it.
			if(jsonObject.has("keylist")){
				mJsonArray = jsonObject.getJSONArray("keylist");
			}
			int mJsonArrayCount = mJsonArray == null ? 0: mJsonArray.length();
			VideoInfo vinfo = null;
			JSONObject jsonObj = null;
			for (int i = 0; i < mJsonArrayCount; i++) {
				// getJSONObject throws JSONException if an element is not an object, which aborts
				// the whole parse.
				jsonObj = mJsonArray.getJSONObject(i);
				if (jsonObj != null) {
					vinfo = VideoListResponseBean.jsonObject2Info(jsonObj);
					if(vinfo != null)
						list.add(vinfo);
				}
			}
			return pageNum == 0 ? addADList(list, adListFirst):addADList(list, adListNotFirst);
		}
		return null;
	}
	
	/**
	 * Mutates vList in place and returns it. listCount is taken once, before any insertion, and
	 * ads go in aList order, so each insertion shifts later positions. With 3 videos and ads at
	 * positions 1 and 3, the first ad gives [v0, ad, v1, v2] and the second gives [v0, ad, v1, ad,
	 * v2]. An ad whose position exceeds the original count is dropped.
	 */
	private List<VideoInfo> addADList(List<VideoInfo> vList, List<ADInfo> aList){
		if(vList == null || aList == null)	//没有广告或者列表为空，返回
			return vList;
		
		//以下分为在列表中间，和列表后面
		int listCount = vList == null ? 0 : vList.size();	//此时的列表数量
		int adCount = aList == null ? 0 : aList.size();
		ADInfo adInfo = null;
		int position;
		VideoInfo vInfo;
		for(int i=0; i<adCount; i++){
			adInfo = aList.get(i);
			if(adInfo != null){
				position = adInfo.getPosition();
				// An ad is inserted only when AdManager.getRandom returns true for its percent.
				if(position <= listCount && AdManager.getRandom(adInfo.getPercent()) ){						//判断在列表中还是在列表后面
					// The placeholder carries only the hasAd flag and the ADInfo, with no video
					// fields.
					vInfo = new VideoInfo();
					vInfo.setHasAd(true);
					vInfo.setAdInfo(adInfo);
					vList.add(position, vInfo);
				}
			}
		}
		return vList;
	}

	/**
	 * Static and independent of paging state; a null input returns null.
	 */
	public static VideoInfo jsonObject2Info(JSONObject jsonObject)
			throws JSONException {

		if (jsonObject == null) {
			return null;
		}
		
		// Every field defaults to "" or 0 when its key is absent, so the VideoInfo is always built
		// from non-null values.
		String tempVId = "";
		String tempCId = "";
		String tempName = "";
		String tempTitle = "";
		String tempKeywords = "";
		String tempActor = "";
		String tempDirector = "";
		String tempContent = "";
		String tempPic = "";
		String tempArea = "";
		String tempYear = "";
		String tempContinu = "";
		long tempAddTime = 0;
		String tempHits = "";
		String tempHitsDay = "";
		String tempHitsWeek = "";
		String tempHitsMonth = "";
		long tempHitsLastTime = 0;
		String tempStars = "";
		String tempStatus = "";
		String tempUp = "";
		String tempDown = "";
		String tempPlay = "";
		String tempUrls = "";
		String tempJumpUrls = "";
		String tempLetter = "";
		String tempGold = "";
		String tempGolder = "";
		String tempImgSrc = "";
		
		if(jsonObject.has("vod_id")){
			tempVId = jsonObject.getString("vod_id");
		}
		if(jsonObject.has("vod_cid")){
			tempCId = jsonObject.getString("vod_cid");
		}
		if(jsonObject.has("vod_name")){
			tempName = jsonObject.getString("vod_name");
		}
		if(jsonObject.has("vod_title")){
			tempTitle = jsonObject.getString("vod_title");
		}
		if(jsonObject.has("vod_keywords")){
			tempKeywords = jsonObject.getString("vod_keywords");
		}
		if(jsonObject.has("vod_actor")){
			tempActor = jsonObject.getString("vod_actor");
		}
		if(jsonObject.has("vod_director")){
			tempDirector = jsonObject.getString("vod_director");
		}
		if(jsonObject.has("vod_content")){
			tempContent = jsonObject.getString("vod_content");
		}
		if(jsonObject.has("vod_pic")){
			tempPic = jsonObject.getString("vod_pic");
		}
		if(jsonObject.has("vod_area")){
			tempArea = jsonObject.getString("vod_area");
		}
		if(jsonObject.has("vod_year")){
			tempYear = jsonObject.getString("vod_year");
		}
		if(jsonObject.has("vod_continu")){
			tempContinu = jsonObject.getString("vod_continu");
		}
		if(jsonObject.has("vod_addtime")){
			// getLong throws JSONException if the value cannot be read as a number.
			tempAddTime = jsonObject.getLong("vod_addtime");
		}
		if(jsonObject.has("vod_hits")){
			tempHits = jsonObject.getString("vod_hits");
		}
		if(jsonObject.has("vod_hits_day")){
			tempHitsDay = jsonObject.getString("vod_hits_day");
		}
		if(jsonObject.has("vod_hits_week")){
			tempHitsWeek = jsonObject.getString("vod_hits_week");
		}
		if(jsonObject.has("vod_hits_month")){
			tempHitsMonth = jsonObject.getString("vod_hits_month");
		}
		if(jsonObject.has("vod_hits_lasttime")){
			tempHitsLastTime = jsonObject.getLong("vod_hits_lasttime");
		}
		if(jsonObject.has("vod_stars")){
			tempStars = jsonObject.getString("vod_stars");
		}
		if(jsonObject.has("vod_status")){
			tempStatus = jsonObject.getString("vod_status");
		}
		if(jsonObject.has("vod_up")){
			tempUp = jsonObject.getString("vod_up");
		}
		if(jsonObject.has("vod_down")){
			tempDown = jsonObject.getString("vod_down");
		}
		if(jsonObject.has("vod_play")){
			tempPlay = jsonObject.getString("vod_play");
		}
		if(jsonObject.has("vod_url")){
			tempUrls = jsonObject.getString("vod_url");
		}
		if(jsonObject.has("vod_jumpurl")){
			tempJumpUrls = jsonObject.getString("vod_jumpurl");
		}
		if(jsonObject.has("vod_letter")){
			tempLetter = jsonObject.getString("vod_letter");
		}
		if(jsonObject.has("vod_gold")){
			tempGold = jsonObject.getString("vod_gold");
		}
		if(jsonObject.has("vod_golder")){
			tempGolder = jsonObject.getString("vod_golder");
		}
		if(jsonObject.has("imgsrc")){
			tempImgSrc = jsonObject.getString("imgsrc");
		}
		// The third constructor argument is always passed as "".
		return new VideoInfo(tempVId, tempCId, "", tempName,
				tempTitle, tempKeywords, tempActor, tempDirector, tempContent,
				tempPic, tempArea, tempYear, tempContinu, tempAddTime,
				tempHits, tempHitsDay, tempHitsWeek, tempHitsMonth,
				tempHitsLastTime, tempStars, tempStatus, tempUp, tempDown,
				tempPlay, tempUrls, tempJumpUrls, tempLetter, tempGold,
				tempGolder, tempImgSrc);

	}
}
