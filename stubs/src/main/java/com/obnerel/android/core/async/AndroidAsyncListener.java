/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.async;

/**
 * Told of one request: onStart with the request first, then onComplete with the parsed response
 * bean or onException.
 */
public interface AndroidAsyncListener {

	void onStart(RequestParam requestParam);

	void onComplete(ResponseBean responseBean);

	void onException(Exception e);
}
