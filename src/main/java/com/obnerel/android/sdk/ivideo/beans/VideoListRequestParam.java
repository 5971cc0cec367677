/*
 * Builds the GET URL for one page of the videos in a category: the VideoConfigs base for tempUrl,
 * then "classpath" holding the cid and "page". It also carries two ad lists for whoever handles
 * the reply.
 */
package com.obnerel.android.sdk.ivideo.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.sdk.ivideo.configs.VideoConfigs;

import java.util.List;
import java.util.Map;

/**
 * 请求某个分类下所有视频列表
 */
public class VideoListRequestParam  extends RequestParam{
	String tempUrl;
	private String cid;
	private int pageNum;
	/**
	 * Held only for callers through the getters and setters; getUrl does not read these.
	 */
	List<ADInfo> adListFirst;
	List<ADInfo> adListNotFirst;
	public VideoListRequestParam(Context context){
		super(context);
	}
	@Override
	public Map<String, String> getParams() {
		return null;
	}

	public void setTempUrl(String tempUrl){
		this.tempUrl=tempUrl;
	}
	/**
	 * With cid "5" and page 2, the result is the base followed by "classpath=5&page=2". The cid is
	 * not encoded, an unset cid gives "null", and an unset page gives 0.
	 */
	public String getUrl() {
		StringBuilder source=new StringBuilder();
		source.append(VideoConfigs.getActionList(mContext, tempUrl));
		source.append("classpath="); // key: classpath
		source.append(getCid());
		source.append("&page=");  // key: pageNum
		source.append(getPageNum());
		return source.toString();
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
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
}
