/*
 * Plain stand-in for the ad part of the maker's core library (com.obnerel.android.core): ad
 * services are not rebuilt, only what this SDK calls.
 */
package com.obnerel.android.core.models.advertisement.busz;

import java.util.Random;

public class AdManager {

	private static final Random RANDOM = new Random();

	/**
	 * True with a chance of percent in 100: always from 100 up, never from 0 down.
	 */
	public static boolean getRandom(int percent) {
		return RANDOM.nextInt(100) < percent;
	}
}
