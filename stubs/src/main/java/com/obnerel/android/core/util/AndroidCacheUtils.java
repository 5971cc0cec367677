/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.util;

import android.content.Context;

import com.obnerel.android.core.exceptions.AndroidCacheException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class AndroidCacheUtils {

	/**
	 * The file's name comes from the URL alone, so the same URL always gives the same file.
	 */
	public static File getCacheFile(Context context, String url) {
		String name = UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString();
		return new File(context.getCacheDir(), name);
	}

	/**
	 * True when the file exists and was written less than maxAge milliseconds ago.
	 */
	public static boolean isCacheValid(File cacheFile, long maxAge) {
		return cacheFile.exists()
				&& System.currentTimeMillis() - cacheFile.lastModified() < maxAge;
	}

	public static String getCacheContent(Context context, File cacheFile)
			throws AndroidCacheException {
		try {
			return new String(Files.readAllBytes(cacheFile.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new AndroidCacheException(e);
		}
	}
}
