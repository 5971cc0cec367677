/*
 * Builds the query address for one page of a user's topics, replies or favourite topics. type
 * picks the script path through getAction, and token, secret and page follow as the query, with
 * token and secret URL-encoded. The ad lists are only stored and returned here; getUrl does not
 * read them.
 */
package com.obnerel.android.sdk.ibbs.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.sdk.ibbs.configs.BBSConfigs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class UserArticleListRequestParam extends RequestParam {
	public static final String LIST_POST = "list_post"; // 我的帖子
	public static final String LIST_REPLY = "list_reply"; // 我的回贴
	public static final String LIST_FAVORITE = "list_favorite"; // 我的收藏
	List<ADInfo> adListFirst;
	List<ADInfo> adListNotFirst;

	@Override
	public Map<String, String> getParams() {
		return null;
	}

	/**
	 * getAction supplies both the path and the trailing ?, so the query starts directly with
	 * token=. For type list_reply and page 2 this yields host +
	 * /replylistbyuser.php?token=…&secret=…&page=2; an unknown or null type leaves the path empty.
	 */
	public String getUrl() {
		StringBuilder sb = new StringBuilder();
		sb.append(BBSConfigs.getHostUrl(mContext,tempUrl)).append(getAction())
				.append("token=").append(encode(token))
				.append("&secret=").append(encode(secreat))
				.append("&page=").append(getPageNum());
		return sb.toString();
	}

	/**
	 * String.valueOf turns a null into the text null before encoding; every Java platform must
	 * support UTF-8, so the IllegalStateException branch is not expected to run.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private String token;// TOKEN(必填)
	private String secreat;// 密钥(必填)
	private String uid; // 用户uid(必填)
	/**
	 * Sent unchanged as page; no base is applied here.
	 */
	private int pageNum; // 页码
	private String type;// 类型(必填):list_post->我的帖子;list_reply->我的回贴;

	/**
	 * Matching is exact and case-sensitive against the three constants, and calling equals on the
	 * constant keeps a null type from throwing.
	 */
	private String getAction() {
		return LIST_POST.equals(type) ? "/topiclistbyuser.php?"
				: LIST_REPLY.equals(type) ? "/replylistbyuser.php?"
						: LIST_FAVORITE.equals(type) ? "/favoritetopiclistbyuser.php?"
								: "";
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setSecreat(String secreat) {
		this.secreat = secreat;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public UserArticleListRequestParam(Context context) {
		super(context);
	}

	String tempUrl;
	public void setTempUrl(String tempUrl) {
		this.tempUrl = tempUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public List<ADInfo> getAdListFirst() {
		return adListFirst;
	}

	public void setAdListFirst(List<ADInfo> adListFirst) {
		this.adListFirst = adListFirst;
	}

	public List<ADInfo> getAdListNotFirst() {
		return adListNotFirst;
	}

	public void setAdListNotFirst(List<ADInfo> adListNotFirst) {
		this.adListNotFirst = adListNotFirst;
	}
}
