/*
 * Stand-in for the maker's core library (com.obnerel.android.core), which no registry serves:
 * only the members that this SDK calls.
 */
package com.obnerel.android.core.util;

import android.content.Context;

import com.obnerel.android.core.exceptions.AndroidCacheException;
import com.obnerel.android.core.exceptions.AndroidHttpException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AndroidHttpUtils {

	private static final int TIMEOUT_MILLIS = 15000;

	/**
	 * Fetches the URL with a GET and returns its body as UTF-8 text, written first to cacheFile
	 * when one is given. A status other than 2xx, or an I/O failure, is an AndroidHttpException.
	 */
	public static String getJsonByGet(Context context, String url, File cacheFile)
			throws AndroidHttpException, AndroidCacheException {
		String body;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			try {
				int code = connection.getResponseCode();
				if (code < 200 || code > 299) {
					throw new AndroidHttpException("HTTP " + code + " from " + url);
				}
				try (InputStream in = connection.getInputStream()) {
					body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			throw new AndroidHttpException(e);
		}
		if (cacheFile != null) {
			try {
				Files.write(cacheFile.toPath(), body.getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new AndroidCacheException(e);
			}
		}
		return body;
	}
}
