/*
 * Builds the GET URL for a keyword search page: the VideoConfigs base for tempUrl, then a
 * UTF-8-encoded "key" and a "page" number.
 */
package com.obnerel.android.sdk.ivideo.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ivideo.configs.VideoConfigs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 按关键字搜索视频列表
 */
public class SearchRequestParam  extends RequestParam{
	String tempUrl;
	
	private String keyword;
	private int pageNum;
	
	public SearchRequestParam(Context context){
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
	 * With keyword "a b" and page 1, the result is the base followed by "key=a+b&page=1". The
	 * keyword must be set first, because URLEncoder.encode throws NullPointerException on null.
	 */
	public String getUrl() {
		StringBuilder source=new StringBuilder();
		source.append(VideoConfigs.getActionSearch(mContext, tempUrl));
		source.append("key="); // key: keyword
		source.append(getEncodedString(getKeyword()));
		source.append("&page=");  // key: pageNum
		source.append(getPageNum());
		return source.toString();
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	/**
	 * Falls back to the unencoded text if the encoding is reported as unsupported.
	 */
	private String getEncodedString(String string) {
		try {
			return URLEncoder.encode(string, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return string;
		}
	}
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
}
