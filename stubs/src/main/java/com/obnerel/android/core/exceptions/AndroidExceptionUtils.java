/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.exceptions;

import org.json.JSONException;

public class AndroidExceptionUtils {

	/**
	 * Always throws: a response that cannot be parsed is the server's fault.
	 */
	public static void change2ServerExcetion(JSONException e) throws AndroidServerException {
		throw new AndroidServerException(e);
	}
}
