package com.obnerel.android.sdk.ijoke.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;

import java.util.Map;

public class JokeRequestParam extends RequestParam {
	String url = "http://jokes.example:81/appmaker/app_interface/interface.php?";
	String order; // 获取类型 new:最新 hot:最热 ，参考 O_NEW,O_HOT
	String content; // 笑话段子handan
	String count; // 获取条数20
	String timestamp; // 起始时间

	public JokeRequestParam(Context context) {
		super(context);
	}

	public final static String BEGIN = "begin";
	public final static String COUNT = "20";
	public final static String O_NEW = "new";
	public final static String O_HOT = "hot";
	
	@Override
	public Map<String, String> getParams() {
		return null;
	}

	/**
	 * Only order, timestamp and content vary; count is always COUNT (20). Unset fields are appended
	 * as the text "null", and no value is URL-encoded. For example, order "new"
	 * gives "interfacetype=new&count=20&nexttime=...".
	 */
	public String getUrl() {
		return url + "interfacetype=" + getOrder()
				+ "&count=" + COUNT + "&nexttime=" + getTimestamp() + "&device_type=GSM&type=" + getContent() + "&imei=868943000922924&versioncode=1&os_version=2.3.6";
	}

	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * The value set here is sent as the nexttime query value.
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
