/*
 * Fixed once built through the four-argument constructor. The no-argument constructor leaves id,
 * title, subTitle and url null, and the class has no setters.
 */
package com.obnerel.android.sdk.ivideo.beans;

/**
 * 媒体条目的公共信息
 */
public class MediaInfo {
	String id;
	String title;
	String subTitle;
	String url;

	public MediaInfo() {

	}

	public MediaInfo(String id, String title, String subTitle, String url) {
		this.id = id;
		this.title = title;
		this.subTitle = subTitle;
		this.url = url;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getUrl() {
		return url;
	}
}
