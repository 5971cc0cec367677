/*
 * Request parameters for the topic list. The parameter map is always null, and the URL comes from
 * a package-visible field.
 */
package com.obnerel.android.sdk.ijoke.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;

import java.util.Map;

public class TopicRequestParam extends RequestParam {

	String url = "http://api.example:8080";
	public TopicRequestParam(Context context) {
		super(context);
	}

	@Override
	public Map<String, String> getParams() {
		return null;
	}

	public String getUrl() {
		return url;
	}

}
