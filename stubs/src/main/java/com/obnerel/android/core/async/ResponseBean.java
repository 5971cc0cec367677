/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.async;

/**
 * Base of the parsed responses; each subclass parses the response text itself.
 */
public class ResponseBean {

	private int status;
	private String reason;

	public ResponseBean() {
	}

	public ResponseBean(String response) {
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
