/*
 * Holds one joke entry, or an ad placed in the joke list, filled through setters by the response
 * parsing. Every field is mutable and starts as null, false or zero, except contentList.
 */
package com.obnerel.android.sdk.ijoke.beans;

import com.obnerel.android.core.models.advertisement.beans.Advertisement;
import com.obnerel.android.sdk.ivideo.beans.AuthorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条笑话；hasAd 为 true 时是列表中的广告，此时只有 advertisement 有值
 */
public class JokeInfo {
	boolean hasAd = false;
	Advertisement advertisement;
	/**
	 * Starts as an empty list, so getContentList returns a list rather than null until
	 * setContentList replaces it. The setter stores the caller's list object itself, so later
	 * changes to that list show up here.
	 */
	List<String> contentList = new ArrayList<String>();
	String id;
	String title;
	String subtitle;
	String img;
	String desc;
	String supportNum;
	/**
	 * The feed's number stored unchanged: pubdate 1765700000 reads back as 1765700000L. It stays 0
	 * when never set.
	 */
	long pubtime;
	AuthorInfo authorInfo;

	public boolean isHasAd() {
		return hasAd;
	}

	public void setHasAd(boolean hasAd) {
		this.hasAd = hasAd;
	}

	public Advertisement getAdvertisement() {
		return advertisement;
	}

	public void setAdvertisement(Advertisement advertisement) {
		this.advertisement = advertisement;
	}

	public List<String> getContentList() {
		return contentList;
	}

	public void setContentList(List<String> contentList) {
		this.contentList = contentList;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getSupportNum() {
		return supportNum;
	}

	public void setSupportNum(String supportNum) {
		this.supportNum = supportNum;
	}

	public long getPubtime() {
		return pubtime;
	}

	public void setPubtime(long pubtime) {
		this.pubtime = pubtime;
	}

	public AuthorInfo getAuthorInfo() {
		return authorInfo;
	}

	public void setAuthorInfo(AuthorInfo authorInfo) {
		this.authorInfo = authorInfo;
	}
}
