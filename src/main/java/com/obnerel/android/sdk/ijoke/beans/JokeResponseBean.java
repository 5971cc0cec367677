/*
 * Turns a list response into JokeInfo entries plus paging fields, parsing in the constructor. Null
 * or empty text, or a top-level "message" other than "success", leaves the list null. A success
 * response gives one entry per "data" element, either an advertisement or a joke with its author.
 * hasMore, pageSize and timestamp are set during the same pass, so they keep their defaults when
 * parsing stops early.
 */
package com.obnerel.android.sdk.ijoke.beans;

import android.text.TextUtils;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.models.advertisement.beans.Advertisement;
import com.obnerel.android.sdk.ivideo.beans.AuthorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说说列表请求后返回的json数据，包括多个说说的信息，使用该类进行解析。
 */
public class JokeResponseBean extends ResponseBean {

	private boolean hasMore = false; // 是否还有下一组
	private int pageSize; // 分页总数
	/**
	 * Id of the last non-ad item parsed, or null if there is none. For example, data with ids "5",
	 * an ad, then "7" leaves "7".
	 */
	private String timestamp;
	/**
	 * Null when the response was empty, unsuccessful or failed to parse; getPhotoListCount turns
	 * that into 0.
	 */
	List<JokeInfo> list;

	public JokeResponseBean(String response) throws AndroidServerException {
		super(response);
		// On a JSONException the field stays null, while paging fields already set by the partial
		// pass remain.
		try {
			list = json2PhotoList(response);
			
		} catch (JSONException e) {
			AndroidExceptionUtils.change2ServerExcetion(e);
		}
	}

	public List<JokeInfo> getPhotoList() {
		return list;
	}

	public int getPhotoListCount() {
		return list == null ? 0 : list.size();
	}

	private ArrayList<JokeInfo> json2PhotoList(String json)
			throws JSONException {
		ArrayList<JokeInfo> list = null;
		if(TextUtils.isEmpty(json)){
			return list;
		}else{
		list = new ArrayList<JokeInfo>();
		JSONObject mJsonObject = new JSONObject(json);
		if(null != mJsonObject){
			// A missing "message" key gives the same null result as any other message.
			if(mJsonObject.has("message") && "success".equals(mJsonObject.getString("message"))){
			// When absent, has_more becomes false and total_number becomes 0.
			boolean hasMore = mJsonObject.has("has_more") ? mJsonObject
					.getBoolean("has_more") : false;
			setHasMore(hasMore);
			int count = mJsonObject.has("total_number") ? mJsonObject
					.getInt("total_number") : 0;
			setPageSize(count);
			// getJSONArray throws JSONException when "data" is missing, which ends the whole
			// parse.
			JSONArray mJsonArray = mJsonObject.getJSONArray("data");
			int mJsonArrayCount = mJsonArray == null ? 0 : mJsonArray.length();
			for(int i=0; i < mJsonArrayCount;i++){
				JSONObject jsonObject = mJsonArray.getJSONObject(i);
				// Any element with an "adtype" key, whatever its value, becomes an ad entry. hasAd
				// and the advertisement are its only fields set here.
				boolean tempHasAd = jsonObject.has("adtype");
				
				JokeInfo jokeInfo = new JokeInfo();
				AuthorInfo authorInfo = new AuthorInfo();
				jokeInfo.setHasAd(tempHasAd);
				if(tempHasAd){
					Advertisement ad = Advertisement.jsonObject2AD(jsonObject);
					jokeInfo.setAdvertisement(ad);
				}else{
					// Missing text fields default to "", goodpost to "0" and pubdate to 0.
					String tempId = jsonObject.has("id") ? jsonObject
							.getString("id") : "";
					String tempUserId = jsonObject.has("mid") ? jsonObject
							.getString("mid") : "";
					String tempUserName = jsonObject.has("uname") ? jsonObject
							.getString("uname") : "";
					String tempUserIcon = jsonObject.has("face") ? jsonObject
							.getString("face") : "";
					authorInfo.setId(tempUserId);
					authorInfo.setUserName(tempUserName);
					authorInfo.setUserIcon(tempUserIcon);
					String tempTitle = jsonObject.has("title") ? jsonObject
							.getString("title") : "";
					String tempSubTitle = jsonObject.has("shorttitle") ? jsonObject
							.getString("shorttitle") : "";
					String tempImg = jsonObject.has("imgsrc") ? jsonObject
							.getString("imgsrc") : "";
					String tempDesc = jsonObject.has("description") ? jsonObject
							.getString("description") : "";
					String tempSupportNum = jsonObject.has("goodpost") ? jsonObject
							.getString("goodpost") : "0";
					long tempTime = jsonObject.has("pubdate") ? jsonObject
							.getLong("pubdate") : 0l;
					JSONArray jsonArrayList = jsonObject.has("detailcontent") ? jsonObject
							.getJSONArray("detailcontent") : null;
					int listCount = jsonArrayList == null ? 0 : jsonArrayList.length();

					// An absent or empty detailcontent array leaves the content list unset.
					if (listCount > 0) {
						List<String> listContents = new ArrayList<String>();
						for (int j = 0; j < listCount; j++) {
							listContents.add(jsonArrayList.getString(j));
						}
						jokeInfo.setContentList(listContents);
					}
					jokeInfo.setId(tempId);
					jokeInfo.setTitle(tempTitle);
					jokeInfo.setSubtitle(tempSubTitle);
					jokeInfo.setImg(tempImg);
					jokeInfo.setDesc(tempDesc);
					jokeInfo.setSupportNum(tempSupportNum);
					jokeInfo.setPubtime(tempTime);
					jokeInfo.setAuthorInfo(authorInfo);
					// Overwritten by each non-ad item, so after the loop it holds the last one's
					// id.
					setTimestamp(tempId);
				}
				list.add(jokeInfo);
			}
		}else{
			list = null;
		}
		}else{
			list = null;
		}
		}
		return list;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

}
