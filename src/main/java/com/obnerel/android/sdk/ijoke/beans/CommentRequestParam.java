/*
 * Request parameters for the comment list. Both the URL and the parameter map are fixed and cannot
 * be changed.
 */
package com.obnerel.android.sdk.ijoke.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;

import java.util.Map;

public class CommentRequestParam extends RequestParam {

	public CommentRequestParam(Context context) {
		super(context);
	}

	@Override
	public Map<String, String> getParams() {
		return null;
	}

	public String getUrl() {
		return "http://api.example:8080";
	}

}
