/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.async;

import android.content.Context;

import java.util.Map;

public abstract class RequestParam {

	protected Context mContext;
	private boolean useCache = true;
	private boolean preLoad = false;

	public RequestParam(Context context) {
		mContext = context;
	}

	public abstract Map<String, String> getParams();

	public boolean isUseCache() {
		return useCache;
	}

	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}

	public boolean isPreLoad() {
		return preLoad;
	}

	public void setPreLoad(boolean preLoad) {
		this.preLoad = preLoad;
	}
}
