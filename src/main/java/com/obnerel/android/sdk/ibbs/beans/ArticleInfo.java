/*
 * Carries one row of a forum topic list. The full constructor fixes the article fields, and
 * getters read them. After construction only the ad flag and the ad payload can change, so an ad
 * row can be made with the no-argument constructor and the two setters. Readers check isHasAd
 * before using the other values.
 */
package com.obnerel.android.sdk.ibbs.beans;

import com.obnerel.android.core.models.advertisement.beans.ADInfo;

/**
 * 帖子信息；hasAd 为 true 时是列表中的广告位，此时只有 adInfo 有值
 */
public class ArticleInfo {
	String aid;
	String cid;
	String uid;
	String uName;
	String aName;
	/**
	 * Holds display text, not a timestamp. The recommended-list parsing stores "今天 " or "昨天 " plus
	 * the hour and minute, or a full date and time for older replies.
	 */
	String showLatestReplyTime;
	/**
	 * Counts are kept as the server's text, e.g. replies "4", so parse them before doing
	 * arithmetic.
	 */
	String hits;
	String replies;
	String top;
	String status;
	String essence;
	String hot;
	String picPath;
	/**
	 * Stays false unless setHasAd is called, because neither constructor touches it.
	 */
	boolean hasAd = false;
	ADInfo adInfo;

	public ArticleInfo() {

	}

	public ArticleInfo(String aid, String cid, String uid, String uName, String aName,
			String showLatestReplyTime, String hits, String replies, String top, String status,
			String essence, String hot, String picPath) {
		this.aid = aid;
		this.cid = cid;
		this.uid = uid;
		this.uName = uName;
		this.aName = aName;
		this.showLatestReplyTime = showLatestReplyTime;
		this.hits = hits;
		this.replies = replies;
		this.top = top;
		this.status = status;
		this.essence = essence;
		this.hot = hot;
		this.picPath = picPath;
	}

	public String getAid() {
		return aid;
	}

	public String getCid() {
		return cid;
	}

	public String getUid() {
		return uid;
	}

	public String getUName() {
		return uName;
	}

	public String getAName() {
		return aName;
	}

	public String getShowLatestReplyTime() {
		return showLatestReplyTime;
	}

	public String getHits() {
		return hits;
	}

	public String getReplies() {
		return replies;
	}

	public String getTop() {
		return top;
	}

	public String getStatus() {
		return status;
	}

	public String getEssence() {
		return essence;
	}

	public String getHot() {
		return hot;
	}

	public String getPicPath() {
		return picPath;
	}

	public boolean isHasAd() {
		return hasAd;
	}

	public void setHasAd(boolean hasAd) {
		this.hasAd = hasAd;
	}

	public ADInfo getAdInfo() {
		return adInfo;
	}

	public void setAdInfo(ADInfo adInfo) {
		this.adInfo = adInfo;
	}
}
