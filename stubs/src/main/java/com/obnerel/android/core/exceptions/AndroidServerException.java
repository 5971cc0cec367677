/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.exceptions;

public class AndroidServerException extends Exception {

	public AndroidServerException(Throwable cause) {
		super(cause);
	}
}
