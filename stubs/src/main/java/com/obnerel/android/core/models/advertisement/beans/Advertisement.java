/*
 * Plain stand-in for the ad part of the maker's core library (com.obnerel.android.core): ad
 * services are not rebuilt, only what this SDK calls.
 */
package com.obnerel.android.core.models.advertisement.beans;

import org.json.JSONObject;

public class Advertisement {

	private String adType;

	public static Advertisement jsonObject2AD(JSONObject jsonObject) {
		Advertisement ad = new Advertisement();
		ad.adType = jsonObject.optString("adtype");
		return ad;
	}

	public String getAdType() {
		return adType;
	}
}
