/*
 * Parses a JSON list of a user's topics into ArticleInfo entries, keeping the page counts it reads
 * and mixing ad entries in at each ad's position. The String constructor and json2Obj both run
 * json2List, which builds each entry through jsonObject2Info and ends in addADList. pageNum and
 * the ad lists steer which ads are inserted, so they must be set before parsing. The no-argument
 * constructor with setters and json2Obj allows that order; the String constructor parses while
 * they still hold their defaults.
 */
package com.obnerel.android.sdk.ibbs.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.core.models.advertisement.busz.AdManager;
import com.obnerel.android.core.util.AndroidTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserArticleListResponseBean extends ResponseBean {

	/**
	 * Read from total_num; the basis of the page count in isHasMore.
	 */
	int total;
	/**
	 * Comes from the response's page key.
	 */
	int pageSize;
	/**
	 * Zero-based for isHasMore; zero also makes json2List use adListFirst.
	 */
	int pageNum;// 当前页页码
	/**
	 * Each isHasMore call recomputes and overwrites this, undoing any earlier setHasMore.
	 */
	boolean hasMore = false;
	String key;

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
	 * Used for page 0, while adListNotFirst covers every other page; a null list inserts nothing.
	 */
	List<ADInfo> adListFirst;
	List<ADInfo> adListNotFirst;

	/**
	 * Reparses into list and overwrites pageSize and total; a JSONException is handed to
	 * AndroidExceptionUtils.change2ServerExcetion rather than leaving this method as is.
	 */
	public void json2Obj(String response) throws AndroidServerException {
		try {
			list = json2List(response);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public UserArticleListResponseBean() {
	}

	public UserArticleListResponseBean(String response)
			throws AndroidServerException {
		// Parsing follows the superclass constructor while pageNum is 0 and the ad lists are null,
		// so no ads are mixed in here.
		super(response);
		try {
			list = json2List(response);
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	/**
	 * Stays null until a parse succeeds, in which case getListCount returns 0.
	 */
	List<ArticleInfo> list;

	public List<ArticleInfo> getList() {
		return list;
	}

	public int getListCount() {
		return list == null ? 0 : list.size();
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * Uses a fixed 20 per page, not pageSize: total 40 gives exactly 2 pages, so pageNum 0 returns
	 * true and pageNum 1 returns false; total 41 adds a third page.
	 */
	public boolean isHasMore() {
		int totalPage = total / 20;
		if (total % 20 != 0)
			totalPage++;
		hasMore = (pageNum + 1) < totalPage;
		return hasMore;
	}

	/**
	 * Increments the stored pageNum first and returns the new value, so each call moves the bean
	 * on by one page.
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

	/**
	 * Absent page or total_num keys read as 0, and an absent list key gives an empty result. A
	 * list element that is not an object makes getJSONObject throw and aborts the parse.
	 */
	public List<ArticleInfo> json2List(String json) throws JSONException {
		JSONObject jsonObject = new JSONObject(json);
		if (jsonObject != null) {
			List<ArticleInfo> list = new ArrayList<ArticleInfo>();
			ArticleInfo vinfo = null;
			pageSize = jsonObject.optInt("page", 0);
			total = jsonObject.optInt("total_num", 0);
			JSONObject jsonObj = null;
			JSONArray mJsonArray = jsonObject.has("list") ? jsonObject
					.getJSONArray("list") : null;
			int mJsonArrayCount = mJsonArray == null ? 0 : mJsonArray.length();
			for (int i = 0; i < mJsonArrayCount; i++) {
				jsonObj = mJsonArray.getJSONObject(i);
				if (jsonObj != null) {
					vinfo = jsonObject2Info(jsonObj);
					if (vinfo != null)
						list.add(vinfo);
				}
			}
			// Which ads are used depends on pageNum at this moment, so it needs setting
			// beforehand.
			return pageNum == 0 ? addADList(list, adListFirst) : addADList(
					list, adListNotFirst);
		} else {
			return null;
		}
	}

	/**
	 * 将广告列表混合进原始文章列表中
	 */
	private List<ArticleInfo> addADList(List<ArticleInfo> vList,
			List<ADInfo> aList) {
		// Changes vList in place and returns it; either argument being null returns vList as it
		// came in.
		if (vList == null || aList == null)
			return vList;
		// Fixed before the loop, so positions are compared with the article count only: with 2
		// articles, position 2 appends at the end and position 3 is skipped.
		int vCount = vList == null ? 0 : vList.size();
		int aCount = aList == null ? 0 : aList.size();
		ADInfo adInfo;
		int position;
		ArticleInfo vInfo;
		for (int i = 0; i < aCount; i++) {
			adInfo = aList.get(i);
			if (adInfo == null)
				continue;
			position = adInfo.getPosition();
			if (position > vCount)
				continue;
			// AdManager.getRandom with the ad's percent decides per ad whether it is shown; shown
			// ads become ArticleInfo placeholders marked by setHasAd.
			if (AdManager.getRandom(adInfo.getPercent())) {
				vInfo = new ArticleInfo();
				vInfo.setHasAd(true);
				vInfo.setAdInfo(adInfo);
				// Later entries shift right on each insertion, so earlier ads in aList push later
				// ones back by one slot.
				vList.add(position, vInfo);
			} else
				continue;
		}
		return vList;
	}

	/**
	 * A missing key yields an empty string, or 0 for last_reply_date; a last_reply_date that
	 * cannot be read as a long throws JSONException.
	 */
	public static ArticleInfo jsonObject2Info(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null)
			return null;
		String tempAid = jsonObject.has("topic_id") ? jsonObject
				.getString("topic_id") : "";
		String tempCId = jsonObject.has("board_id") ? jsonObject
				.getString("board_id") : "";
		String tempUId = jsonObject.has("user_id") ? jsonObject
				.getString("user_id") : "";
		String tempAName = jsonObject.has("title") ? jsonObject
				.getString("title") : "";
		String tempUName = jsonObject.has("user_nick_name") ? jsonObject
				.getString("user_nick_name") : "";
		long tempLatestReplyTime = jsonObject.has("last_reply_date") ? jsonObject
				.getLong("last_reply_date") : 0L;
		String tempHits = jsonObject.has("hits") ? jsonObject
				.getString("hits") : "";
		String tempReplies = jsonObject.has("replies") ? jsonObject
				.getString("replies") : "";
		String tempTop = jsonObject.has("top") ? jsonObject.getString("top")
				: "";
		String tempEssence = jsonObject.has("essence") ? jsonObject
				.getString("essence") : "";
		String tempHot = jsonObject.has("hot") ? jsonObject.getString("hot")
				: "";
		String tempStatus = jsonObject.has("status") ? jsonObject
				.getString("status") : "";
		String picPath = jsonObject.has("pic_path") ? jsonObject
				.getString("pic_path") : "";
		// getChatTime turns the timestamp into display text before it is stored; a missing date is
		// formatted from 0.
		String showLatestReplyTime = AndroidTimeUtils
				.getChatTime(tempLatestReplyTime);
		// The argument order differs from the reading order: nick name comes before title, and
		// status before essence.
		return new ArticleInfo(tempAid, tempCId, tempUId,
				tempUName, tempAName, showLatestReplyTime, tempHits,
				tempReplies, tempTop, tempStatus, tempEssence, tempHot, picPath);
	}

}
