/*
 * Builds the registration address: the host, /register.php, then username, password and email,
 * each URL-encoded and all fixed at construction. tempUrl is passed to the host lookup and can be
 * set afterwards.
 */
package com.obnerel.android.sdk.ibbs.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ibbs.configs.BBSConfigs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class UserInfoRegistRequestParam extends RequestParam {

	private String userName;
	private String url;

	/**
	 * Null: the request sends nothing outside the address.
	 */
	@Override
	public Map<String, String> getParams() {
		return null;
	}
	String tempUrl;
	public void setTempUrl(String tempUrl) {
		this.tempUrl = tempUrl;
	}

	public String getUrl() {
		StringBuilder sb = new StringBuilder();
		sb.append(BBSConfigs.getHostUrl(mContext,tempUrl)).append("/register.php?")
				.append("username=").append(encode(getUserName())).append("&password=").append(encode(getPassword())).append("&email=").append(encode(email));
		return sb.toString();
	}

	/**
	 * String.valueOf makes a null the text null before encoding; UTF-8 support is mandatory in
	 * Java, so the exception branch is not expected.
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
	private String email;
	/**
	 * The only constructor; with no setters, the three values cannot change afterwards.
	 */
	public UserInfoRegistRequestParam(Context context, String userName,
			String password,String email) {
		super(context);
		this.userName = userName;
		this.password = password;
		this.email = email;
	}

}
