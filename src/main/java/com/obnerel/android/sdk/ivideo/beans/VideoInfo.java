/*
 * Carries one video record, which the video list, gallery and ZhiMeng list and detail beans all
 * return. Parsing passes every field through the long constructor, and afterwards only the ad flag
 * and the ad payload can change. An ad slot can be a VideoInfo given setHasAd(true) and setAdInfo,
 * so list code checks isHasAd before reading names or URLs.
 */
package com.obnerel.android.sdk.ivideo.beans;

import com.obnerel.android.core.models.advertisement.beans.ADInfo;

/**
 * 视频信息；hasAd 为 true 时是列表中的广告位，此时只有 adInfo 有值
 */
public class VideoInfo {
	String vid;
	String cid;
	String cname;
	String name;
	String title;
	String keywords;
	String actor;
	String director;
	String content;
	String pic;
	String area;
	String year;
	String continu;
	/**
	 * The feed's number is stored unchanged: vod_addtime 1700000000 reads back as 1700000000L.
	 */
	long addTime;
	/**
	 * Hit counts stay as the server's text; only addTime and hitsLastTime are numeric.
	 */
	String hits;
	String hitsDay;
	String hitsWeek;
	String hitsMonth;
	long hitsLastTime;
	String stars;
	String status;
	String up;
	String down;
	String play;
	/**
	 * The raw play-address string. The ZhiMeng detail bean keeps it here whole and separately
	 * splits it into Episode objects on carriage returns and "$$$".
	 */
	String urls;
	String jumpUrls;
	String letter;
	String gold;
	String golder;
	/**
	 * Filled from imgsrc in gallery and detail feeds and from list_litpic in the ZhiMeng list, as
	 * the tests check.
	 */
	String imgSrc;
	/**
	 * Because this is false by default, a row built through either constructor counts as a video
	 * until setHasAd(true) is called.
	 */
	boolean hasAd = false;
	ADInfo adInfo;

	public VideoInfo() {

	}

	/**
	 * Takes thirty parameters in field order, twenty-eight of them String. Swapping two
	 * neighbouring strings still compiles, so keep every call's argument order matched to this
	 * list. hasAd and adInfo are not among the parameters and keep their defaults.
	 */
	public VideoInfo(String vid, String cid, String cname, String name, String title,
			String keywords, String actor, String director, String content, String pic,
			String area, String year, String continu, long addTime, String hits, String hitsDay,
			String hitsWeek, String hitsMonth, long hitsLastTime, String stars, String status,
			String up, String down, String play, String urls, String jumpUrls, String letter,
			String gold, String golder, String imgSrc) {
		this.vid = vid;
		this.cid = cid;
		this.cname = cname;
		this.name = name;
		this.title = title;
		this.keywords = keywords;
		this.actor = actor;
		this.director = director;
		this.content = content;
		this.pic = pic;
		this.area = area;
		this.year = year;
		this.continu = continu;
		this.addTime = addTime;
		this.hits = hits;
		this.hitsDay = hitsDay;
		this.hitsWeek = hitsWeek;
		this.hitsMonth = hitsMonth;
		this.hitsLastTime = hitsLastTime;
		this.stars = stars;
		this.status = status;
		this.up = up;
		this.down = down;
		this.play = play;
		this.urls = urls;
		this.jumpUrls = jumpUrls;
		this.letter = letter;
		this.gold = gold;
		this.golder = golder;
		this.imgSrc = imgSrc;
	}

	public String getVid() {
		return vid;
	}

	public String getCid() {
		return cid;
	}

	public String getCname() {
		return cname;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getActor() {
		return actor;
	}

	public String getDirector() {
		return director;
	}

	public String getContent() {
		return content;
	}

	public String getPic() {
		return pic;
	}

	public String getArea() {
		return area;
	}

	public String getYear() {
		return year;
	}

	public String getContinu() {
		return continu;
	}

	public long getAddTime() {
		return addTime;
	}

	public String getHits() {
		return hits;
	}

	public String getHitsDay() {
		return hitsDay;
	}

	public String getHitsWeek() {
		return hitsWeek;
	}

	public String getHitsMonth() {
		return hitsMonth;
	}

	public long getHitsLastTime() {
		return hitsLastTime;
	}

	public String getStars() {
		return stars;
	}

	public String getStatus() {
		return status;
	}

	public String getUp() {
		return up;
	}

	public String getDown() {
		return down;
	}

	public String getPlay() {
		return play;
	}

	public String getUrls() {
		return urls;
	}

	public String getJumpUrls() {
		return jumpUrls;
	}

	public String getLetter() {
		return letter;
	}

	public String getGold() {
		return gold;
	}

	public String getGolder() {
		return golder;
	}

	public String getImgSrc() {
		return imgSrc;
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
