/*
 * Parses a JSON "gallaylist" reply into VideoInfo items and splices in ad placeholders drawn from
 * adlist. setAdlist must be called before json2Obj, because json2List reads adlist at the end;
 * without it the list has no ads. Each call to json2Obj replaces the list.
 */
package com.obnerel.android.sdk.ivideo.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.core.models.advertisement.busz.AdManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryResponseBean extends ResponseBean {

	List<VideoInfo> list;
	List<ADInfo> adlist;
	
	public List<ADInfo> getAdlist() {
		return adlist;
	}
	public void setAdlist(List<ADInfo> adlist) {
		this.adlist = adlist;
	}
	public List<VideoInfo> getList() {
		return list;
	}
	
	public int getListCount() {
		return list == null ? 0 : list.size();
	}
	/**
	 * A JSONException goes through AndroidExceptionUtils.change2ServerExcetion instead of escaping
	 * as a JSONException.
	 */
	public void json2Obj(String json) throws AndroidServerException {
		try {
			list = json2List(json);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}


	private List<VideoInfo> json2List(String json) throws JSONException {
		JSONObject jsonObject = new JSONObject(json);
		if (jsonObject == null)
			return null;

		List<VideoInfo> list = new ArrayList<VideoInfo>();

		JSONArray mJsonArray = null;
		// The key is read exactly as spelled; when it is absent the result is an empty list, and
		// ads can still go at position 0.
		if (jsonObject.has("gallaylist")) {
			mJsonArray = jsonObject.getJSONArray("gallaylist");
		}
		int mJsonArrayCount = mJsonArray == null ? 0 : mJsonArray.length();
		for (int i = 0; i < mJsonArrayCount; i++) {
			// getJSONObject throws JSONException for an entry that is not an object, which stops
			// the whole parse.
			JSONObject jsonObj = mJsonArray.getJSONObject(i);
			if (jsonObj == null)
				continue;
			VideoInfo vinfo = jsonObject2Info(jsonObj);
			if (vinfo == null)
				continue;
			list.add(vinfo);
		}
		// Ads are inserted only after every video entry has been parsed, so ad positions count
		// against the parsed list.
		return addADList(list, adlist);
	}
	
	// 按广告的位置和概率把广告项插入视频列表
	private List<VideoInfo> addADList(List<VideoInfo> vList,List<ADInfo> aList){
		if(vList==null) return null;
		if(aList==null) return vList;
		int listNum=vList==null?0:vList.size();
		int aListNum=aList==null?0:aList.size();
		for(int i=0;i<aListNum;i++){
			ADInfo adInfo=aList.get(i);
			if(adInfo==null) continue;
			int position=adInfo.getPosition();
			if(position>listNum) continue;
			// Whether an ad appears depends on AdManager.getRandom for that ad's percent, so the
			// same reply can yield different lists on different parses.
			if(AdManager.getRandom(adInfo.getPercent())){
				// The placeholder carries only the ad flag and the ADInfo; its video fields keep
				// whatever the no-argument constructor sets.
				VideoInfo vInfo=new VideoInfo();
				vInfo.setHasAd(true);
				vInfo.setAdInfo(adInfo);
				vList.add(position, vInfo);
			}
		}
		return vList;
	}
	
	/**
	 * Every key is optional. Missing string fields become "", and the two time fields become 0.
	 * getString turns numeric values into text, while getLong throws JSONException for a value it
	 * cannot read as a long, such as "abc".
	 */
	public static VideoInfo jsonObject2Info(JSONObject jsonObject) throws JSONException {
		if(jsonObject==null) return null;
		String tempVId="";
		if(jsonObject.has("vod_id")){
			tempVId=jsonObject.getString("vod_id");
		}
		String tempCId="";
		if(jsonObject.has("vod_cid")){
			tempCId=jsonObject.getString("vod_cid");
		}
		String tempName="";
		if(jsonObject.has("vod_name")){
			tempName=jsonObject.getString("vod_name");
		}
		String tempTitle="";
		if(jsonObject.has("vod_title")){
			tempTitle=jsonObject.getString("vod_title");
		}
		String tempKeywords="";
		if(jsonObject.has("vod_keywords")){
			tempKeywords=jsonObject.getString("vod_keywords");
		}
		String tempActor="";
		if(jsonObject.has("vod_actor")){
			tempActor=jsonObject.getString("vod_actor");
		}
		String tempDirector="";
		if(jsonObject.has("vod_director")){
			tempDirector=jsonObject.getString("vod_director");
		}
		String tempContent="";
		if(jsonObject.has("vod_content")){
			tempContent=jsonObject.getString("vod_content");
		}
		String tempPic="";
		if(jsonObject.has("vod_pic")){
			tempPic=jsonObject.getString("vod_pic");
		}
		String tempArea="";
		if(jsonObject.has("vod_area")){
			tempArea=jsonObject.getString("vod_area");
		}
		String tempYear="";
		if(jsonObject.has("vod_year")){
			tempYear=jsonObject.getString("vod_year");
		}
		String tempContinu="";
		if(jsonObject.has("vod_continu")){
			tempContinu=jsonObject.getString("vod_continu");
		}
		long tempAddTime=0;
		if(jsonObject.has("vod_addtime")){
			tempAddTime=jsonObject.getLong("vod_addtime");
		}
		String tempHits="";
		if(jsonObject.has("vod_hits")){
			tempHits=jsonObject.getString("vod_hits");
		}
		String tempHitsDay="";
		if(jsonObject.has("vod_hits_day")){
			tempHitsDay=jsonObject.getString("vod_hits_day");
		}
		String tempHitsWeek="";
		if(jsonObject.has("vod_hits_week")){
			tempHitsWeek=jsonObject.getString("vod_hits_week");
		}
		String tempHitsMonth="";
		if(jsonObject.has("vod_hits_month")){
			tempHitsMonth=jsonObject.getString("vod_hits_month");
		}
		long tempHitsLastTime=0;
		if(jsonObject.has("vod_hits_lasttime")){
			tempHitsLastTime=jsonObject.getLong("vod_hits_lasttime");
		}
		String tempStars="";
		if(jsonObject.has("vod_stars")){
			tempStars=jsonObject.getString("vod_stars");
		}
		String tempStatus="";
		if(jsonObject.has("vod_status")){
			tempStatus=jsonObject.getString("vod_status");
		}
		String tempUp="";
		if(jsonObject.has("vod_up")){
			tempUp=jsonObject.getString("vod_up");
		}
		String tempDown="";
		if(jsonObject.has("vod_down")){
			tempDown=jsonObject.getString("vod_down");
		}
		String tempPlay="";
		if(jsonObject.has("vod_play")){
			tempPlay=jsonObject.getString("vod_play");
		}
		String tempUrls="";
		if(jsonObject.has("vod_url")){
			tempUrls=jsonObject.getString("vod_url");
		}
		String tempJumpUrls="";
		if(jsonObject.has("vod_jumpurl")){
			tempJumpUrls=jsonObject.getString("vod_jumpurl");
		}
		String tempLetter="";
		if(jsonObject.has("vod_letter")){
			tempLetter=jsonObject.getString("vod_letter");
		}
		String tempGold="";
		if(jsonObject.has("vod_gold")){
			tempGold=jsonObject.getString("vod_gold");
		}
		String tempGolder="";
		if(jsonObject.has("vod_golder")){
			tempGolder=jsonObject.getString("vod_golder");
		}
		String tempImgSrc="" ;
		if(jsonObject.has("imgsrc")){
			tempImgSrc=jsonObject.getString("imgsrc");
		}
		// The third constructor argument is always passed as "" and is not read from the JSON.
		return new VideoInfo(tempVId, tempCId, 
				"", tempName, tempTitle, tempKeywords, tempActor, tempDirector, 
				tempContent, tempPic, tempArea, tempYear, tempContinu, tempAddTime, tempHits, 
				tempHitsDay, tempHitsWeek, tempHitsMonth, tempHitsLastTime, tempStars, 
				tempStatus, tempUp, tempDown, tempPlay, tempUrls, tempJumpUrls, tempLetter, 
				tempGold, tempGolder, tempImgSrc);
	}
}
