/*
 * Builds the GET URL that fetches one page of comments for a video: the VideoConfigs base for
 * tempUrl, then "arcid" and "page". It also carries two ad lists for whoever handles the reply;
 * these never enter the URL.
 */
package com.obnerel.android.sdk.ivideo.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.sdk.ivideo.configs.VideoConfigs;

import java.util.List;
import java.util.Map;

/**
 * 请求某个视频评论列表
 */
public class CommentListRequestParam  extends RequestParam{
	String tempUrl;
	
	private String id;
	
	private int pageNum;
	/**
	 * Stored only for callers, through the getters and setters; not used by getUrl.
	 */
	List<ADInfo> adListFirst;
	List<ADInfo> adListNotFirst;
	public CommentListRequestParam(Context context){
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
	 * With id "12" and page 2, the result is the base followed by "arcid=12&page=2". An unset page
	 * gives 0, and an unset id gives "null".
	 */
	public String getUrl() {
		StringBuilder source=new StringBuilder();
		source.append(VideoConfigs.getActionCommentList(mContext, tempUrl));
		source.append("arcid="); // key: id
		source.append(getId());
		source.append("&page=");  // key: pageNum
		source.append(getPageNum());
		return source.toString();
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
