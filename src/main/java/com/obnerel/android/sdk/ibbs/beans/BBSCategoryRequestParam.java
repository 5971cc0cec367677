/*
 * Produces the board-list address: the host that BBSConfigs.getHostUrl picks from the context and
 * tempUrl, followed by /boardlist.php with no query.
 */
package com.obnerel.android.sdk.ibbs.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.ibbs.configs.BBSConfigs;

import java.util.Map;

public class BBSCategoryRequestParam extends RequestParam {

	/**
	 * Null: the request has no parameters outside the URL.
	 */
	@Override
	public Map<String, String> getParams() {
		return null;
	}

	String tempUrl;
	public void setTempUrl(String tempUrl) {
		this.tempUrl = tempUrl;
	}

	public BBSCategoryRequestParam(Context context) {
		super(context);
	}

	public String getUrl() {
		StringBuilder sb = new StringBuilder();
		// tempUrl goes to getHostUrl as it stands, null if setTempUrl was never called.
		sb.append(BBSConfigs.getHostUrl(mContext,tempUrl)).append("/boardlist.php");
		return sb.toString();
	}

}
