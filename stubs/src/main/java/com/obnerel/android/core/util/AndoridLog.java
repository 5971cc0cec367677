/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.util;

import android.util.Log;

public class AndoridLog {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
