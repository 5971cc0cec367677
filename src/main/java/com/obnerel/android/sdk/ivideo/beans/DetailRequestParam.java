/*
 * Builds the GET URL for one video's details by appending "id=" and the vid value to the
 * VideoConfigs base chosen by tempUrl.
 */
package com.obnerel.android.sdk.ivideo.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ivideo.configs.VideoConfigs;

import java.util.Map;

public class DetailRequestParam  extends RequestParam{
	String tempUrl;
	private String vid;
	public DetailRequestParam(Context context){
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
	 * The base must already end in a separator; a vid that was never set is written as the text
	 * "null".
	 */
	public String getUrl() {
		StringBuilder source=new StringBuilder();
		source.append(VideoConfigs.getActionDetail(mContext, tempUrl));
		source.append("id="); // key: id
		source.append(getVid());
		return source.toString();
	}
	public String getVid() {
		return vid;
	}
	public void setVid(String vid) {
		this.vid = vid;
	}
}
