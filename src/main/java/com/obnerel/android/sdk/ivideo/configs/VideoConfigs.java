/*
 * Builds request URLs for the video server from Android string resources. Each getAction method
 * joins a host with an endpoint path and the extension from R.string.default_url_type, giving
 * "<host>/<endpoint>.<type>". The host is the caller's newUrl, or R.string.default_url_host when
 * newUrl is null or empty. The detail, search, list and both comment URLs end in "?" so callers
 * can append query parameters. PAGE_SIZE_DEFAULT is the page size that
 * VideoListResponseBean.isHasMore divides by.
 */
package com.obnerel.android.sdk.ivideo.configs;

import android.content.Context;
import android.text.TextUtils;

import com.obnerel.android.sdk.R;

public class VideoConfigs {
	public static final int PAGE_SIZE_DEFAULT = 20;
	
	private static String getHostUrl(Context context,String newUrl) {
		return TextUtils.isEmpty(newUrl) ? context
				.getString(R.string.default_url_host) : newUrl;
	}

	private static String getHostType(Context context) {
		return context.getString(R.string.default_url_type);
	}

	public static String getHostName(Context context) {
		String host = context.getString(R.string.default_url_host).substring(7);
		return host.substring(0, host.indexOf("/"));
	}

	public static String getActionIndex(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/indexlist." + getHostType(context);
	}
	
	public static String getActionGallery(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/gallarylist." + getHostType(context);
	}

	public static String getActionCategory(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/categorylist." + getHostType(context);
	}

	public static String getActionDetail(Context context, String newUrl) {
		// The trailing "?" expects the caller to append query parameters directly.
		return getHostUrl(context, newUrl) + "/detail." + getHostType(context) + "?";
	}

	public static String getActionSearch(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/searchlist." + getHostType(context) + "?";
	}

	public static String getActionPreSearch(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/presearchlist." + getHostType(context);
	}

	public static String getActionHotSearch(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/hotsearchlist." + getHostType(context);
	}

	public static String getActionList(Context context, String newUrl) {
		return getHostUrl(context, newUrl) + "/itemlist." + getHostType(context) + "?";
	}
	
	public static String getActionCommentFeedback(Context context, String newUrl){
		return getHostUrl(context, newUrl) + "/addfeedback." + getHostType(context) + "?";
	}
	
	public static String getActionCommentList(Context context, String newUrl){
		return getHostUrl(context, newUrl) + "/feedback." + getHostType(context) + "?";
	}
	
	/**
	 * These fixed paths hardcode ".php" and carry no host, whatever the type resource holds.
	 */
	public static final String ACTION_GALLERY = "/gallarylist.php";				//图集专区

	public static final String ACTION_CATEGORY = "/categorylist.php";				//获取所有栏目列表接口

	public static final String ACTION_LIST = "/itemlist.php?";

	public static final String ACTION_DETAIL = "/detail.php?";

	public static final String ACTION_SEARCH = "/searchlist.php";

	public static final String ACTION_PRE_SEARCH = "/presearchlist.php";								//预搜索接口

	public static final String ACTION_KEYWORDS = "/hotsearchlist.php";								//热搜索关键字列表

	public static final String ACTION_COMMENT_LIST = "/feedback.php";			//获取评论列表接口

	public static final String ACTION_COMMENT_COMMIT = "/addfeedback.php";			//添加评论提交接口
}
