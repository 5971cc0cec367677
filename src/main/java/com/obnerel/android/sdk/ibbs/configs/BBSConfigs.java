/*
 * Picks the forum API host: the given URL when one is set, otherwise the host string packaged as
 * an app resource.
 */
package com.obnerel.android.sdk.ibbs.configs;

import android.content.Context;
import android.text.TextUtils;

import com.obnerel.android.sdk.R;

/**
 * 论坛接口地址配置
 */
public class BBSConfigs {

	public static String getHostUrl(Context context, String newUrl) {
		// A null or empty newUrl falls back to the packaged default host.
		return TextUtils.isEmpty(newUrl) ? context
				.getString(R.string.default_url_host) : newUrl;
	}
}
