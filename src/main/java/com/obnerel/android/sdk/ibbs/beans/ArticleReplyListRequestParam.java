/*
 * Builds the GET address for one topic's reply list: the host from BBSConfigs, the replylist.php
 * path and the topic id as topicid.
 */
package com.obnerel.android.sdk.ibbs.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ibbs.configs.BBSConfigs;

import java.util.Map;

public class ArticleReplyListRequestParam extends RequestParam {

	/**
	 * Null: the request carries nothing beyond what getUrl puts in the address.
	 */
	@Override
	public Map<String, String> getParams() {
		return null;
	}

	private String aid;
	String tempUrl;
	public void setTempUrl(String tempUrl) {
		this.tempUrl = tempUrl;
	}

	public ArticleReplyListRequestParam(Context context) {
		super(context);
	}

	public String getUrl() {
		StringBuilder sb = new StringBuilder();
		// aid is appended without URL encoding, and a null aid is written as the text null.
		sb.append(BBSConfigs.getHostUrl(mContext,tempUrl)).append("/replylist.php?").append("topicid=")
				.append(getAid());
		return sb.toString();
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

}
