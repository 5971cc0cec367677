/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.exceptions;

public class AndroidHttpException extends Exception {

	public AndroidHttpException(Throwable cause) {
		super(cause);
	}

	public AndroidHttpException(String message) {
		super(message);
	}
}
