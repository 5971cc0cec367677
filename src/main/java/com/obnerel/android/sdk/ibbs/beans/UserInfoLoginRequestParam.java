/*
 * Builds the login address by appending the URL-encoded username and password to the host and
 * /login.php. The credentials are fixed at construction, and tempUrl, which getUrl passes to the
 * host lookup, is read on each call, so it should be set first.
 */
package com.obnerel.android.sdk.ibbs.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ibbs.configs.BBSConfigs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class UserInfoLoginRequestParam extends RequestParam {

	private String userName;
	private String url;

	/**
	 * Null: the credentials travel only in the URL query.
	 */
	@Override
	public Map<String, String> getParams() {
		return null;
	}

	public String getUrl() {
		StringBuilder sb = new StringBuilder();
		// For user a b and password x&y this gives username=a+b&password=x%26y, because URLEncoder
		// turns spaces into + and & into %26.
		sb.append(BBSConfigs.getHostUrl(mContext,tempUrl)).append("/login.php?")
				.append("username=").append(encode(getUserName())).append("&password=").append(encode(getPassword()));
		return sb.toString();
	}

	/**
	 * A null value is sent as the text null; the UTF-8 exception cannot occur on a standard Java
	 * platform.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	private String password;

	/**
	 * No setters exist, so the name and password are fixed from here on.
	 */
	public UserInfoLoginRequestParam(Context context, String userName,
			String password) {
		super(context);
		this.userName = userName;
		this.password = password;
	}
	String tempUrl;
	public void setTempUrl(String tempUrl) {
		this.tempUrl = tempUrl;
	}

}
