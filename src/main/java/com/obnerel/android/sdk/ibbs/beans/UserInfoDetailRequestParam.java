/*
 * Builds the user-info address: the host, /userinfo.php, then secret and token, each URL-encoded.
 * Only the three-argument constructor sets them; the context-only one leaves both null, and those
 * go out as the text null.
 */
package com.obnerel.android.sdk.ibbs.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ibbs.configs.BBSConfigs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class UserInfoDetailRequestParam extends RequestParam {

	private String url;

	/**
	 * Null: everything is sent in the address from getUrl.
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
		// secret comes before token here, the reverse of the user article list query.
		sb.append(BBSConfigs.getHostUrl(mContext,tempUrl)).append("/userinfo.php?").append("secret=")
				.append(encode(secreat)).append("&token=").append(encode(token));
		return sb.toString();
	}

	/**
	 * A null value becomes the text null through String.valueOf; UTF-8 must exist on every Java
	 * platform, so the exception branch is not expected.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getSecreat() {
		return secreat;
	}

	public String getToken() {
		return token;
	}

	private String secreat;
	private String token;

	/**
	 * No setters exist for these two fields, so this constructor is the only way to supply them.
	 */
	public UserInfoDetailRequestParam(Context context, String secreat, String token) {
		super(context);
		this.secreat = secreat;
		this.token = token;
	}

	public UserInfoDetailRequestParam(Context context) {
		super(context);
	}
}
