/*
 * Plain stand-in for the ad part of the maker's core library (com.obnerel.android.core): ad
 * services are not rebuilt, only what this SDK calls.
 */
package com.obnerel.android.core.models.advertisement.beans;

/**
 * An ad slot in a list: where it goes and the chance, in percent, that it is shown.
 */
public class ADInfo {

	private int position;
	private int percent;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getPercent() {
		return percent;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}
}
