/*
 * Builds server endpoint URLs by joining a host, a fixed path and an extension. The host is the
 * caller's newUrl, or the default_url_host string resource when newUrl is null or empty. The
 * extension comes from the default_url_type resource. Getters ending in "?" return a prefix to
 * which a query string is appended.
 */
package com.obnerel.android.sdk.izhimeng.configs;

import android.content.Context;
import android.text.TextUtils;

import com.obnerel.android.sdk.R;

public class ZhiMengConfigs {
	/**
	 * TextUtils.isEmpty treats null and "" alike, so either falls back to the resource host.
	 */
	private static String getHostUrl(Context context, String newUrl) {
		return TextUtils.isEmpty(newUrl) ? context
				.getString(R.string.default_url_host) : newUrl;
	}

	/**
	 * Returns the extension without a leading dot, and each caller adds the dot itself.
	 */
	private static String getHostType(Context context) {
		return context.getString(R.string.default_url_type);
	}

	public static String getActionIndex(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/indexlist." + getHostType(context);
	}

	public static String getActionGallery(Context context, String newUrl) {
		// Yields the same "/indexlist." path as getActionIndex.
		return getHostUrl(context, newUrl) + "/indexlist." + getHostType(context);
	}

	public static String getActionCategory(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/category." + getHostType(context);
	}

	public static String getActionDetail(Context context, String newUrl) {
		// With host H and type T this gives "H/detail.T?", ready for parameters.
		return getHostUrl(context, newUrl) + "/detail." + getHostType(context)
				+ "?";
	}

	public static String getActionSearch(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/searchlist." + getHostType(context)
				+ "?";
	}

	public static String getActionPreSearch(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/presearchlist." + getHostType(context);
	}

	public static String getActionHotSearch(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/hotsearchlist." + getHostType(context);
	}
	public static String getActionList(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/typelist." + getHostType(context)
				+ "?";
	}

	public static String getActionCommentFeedback(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/addfeedback." + getHostType(context)
				+ "?";
	}

	public static String getActionCommentList(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/feedback." + getHostType(context)
				+ "?";
	}

	/**
	 * These constants are fixed paths ending in ".php" and depend on neither the host nor the type
	 * resource.
	 */
	public static final String ACTION_CATEGORY = "/categorylist.php";
	public static final String ACTION_GALLERY = "/gallarylist.php";
	public static final String ACTION_DETAIL = "/detail.php?";
	public static final String ACTION_SEARCH = "/searchlist.php";
	public static final String ACTION_PRE_SEARCH = "/presearchlist.php";
	public static final String ACTION_KEYWORDS = "/hotsearchlist.php";
	public static final String ACTION_LIST = "/itemlist.php?";
	public static final String ACTION_COMMENT_COMMIT = "/addfeedback.php";
	public static final String ACTION_COMMENT_LIST = "/feedback.php";

	public static final int PAGE_SIZE_DEFAULT = 20;
}
