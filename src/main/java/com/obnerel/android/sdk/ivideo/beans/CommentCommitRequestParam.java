/*
 * Builds the GET URL for posting a comment on a video. The base comes from VideoConfigs for the
 * chosen tempUrl, followed by "arcid" and a URL-encoded "msg". getParams returns null, so all
 * request data travels in the URL.
 */
package com.obnerel.android.sdk.ivideo.beans;

import android.content.Context;
import android.text.TextUtils;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ivideo.configs.VideoConfigs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 提交视频评论
 */
public class CommentCommitRequestParam  extends RequestParam{
	String tempUrl;
	
	String id;
	String content;
	public CommentCommitRequestParam(Context context){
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
	 * Query keys are appended straight onto the base with no "?" or "&", so the base that
	 * VideoConfigs returns must already end in one. An unset id is written as the text "null".
	 */
	public String getUrl() {
		StringBuilder source=new StringBuilder();
		source.append(VideoConfigs.getActionCommentFeedback(mContext, tempUrl));
		source.append("arcid="); // key: id
		source.append(getId());
		source.append("&msg=");  // key: content
		source.append(getContent());
		return source.toString();
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Gives "" for null or empty content; otherwise UTF-8 form encoding, so "a b&c" becomes
	 * "a+b%26c". If encoding throws, "" is returned.
	 */
	public String getContent() {
		String string="";
		if(TextUtils.isEmpty(content)){
			return string;
		}
		try {
			string=URLEncoder.encode(content,"UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return string;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
