/*
 * Shows the whole call path an app takes. It builds a JokeRequestParam from a Context, chooses the
 * order, and hands it with an AndroidAsyncListener to the SDK manager. The manager reports onStart
 * with that same param, then either onComplete with a JokeResponseBean or onException.
 */
package com.obnerel.android.sdk.example;

import android.content.Context;

import com.obnerel.android.core.async.AndroidAsyncListener;
import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.sdk.ijoke.JokeSDKManagerImpl;
import com.obnerel.android.sdk.ijoke.beans.JokeInfo;
import com.obnerel.android.sdk.ijoke.beans.JokeRequestParam;
import com.obnerel.android.sdk.ijoke.beans.JokeResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example: an app's code asking the joke SDK for the newest jokes and printing each
 * title. Robolectric is the Android host here; README gives the command that runs it against the
 * stand-in joke server. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class JokeListExample {

	@Test
	public void printNewestJokes() {
		Context context = RuntimeEnvironment.getApplication();
		JokeRequestParam param = new JokeRequestParam(context);
		param.setOrder(JokeRequestParam.O_NEW);
		JokeSDKManagerImpl.getInstance(context).getIndexList(param, new AndroidAsyncListener() {

			public void onStart(RequestParam requestParam) {
				// The param handed back is the same object passed in, so the cast to
				// JokeRequestParam holds.
				System.out.println("Fetching " + ((JokeRequestParam) requestParam).getUrl());
			}

			public void onComplete(ResponseBean responseBean) {
				JokeResponseBean bean = (JokeResponseBean) responseBean;
				System.out.println(bean.getPhotoListCount() + " items:");
				for (int i = 0; i < bean.getPhotoListCount(); i++) {
					JokeInfo joke = bean.getPhotoList().get(i);
					// A row with hasAd set has no joke title, so the flag decides whether the ad
					// type or the title is printed.
					System.out.println(joke.isHasAd()
							? "  (ad: " + joke.getAdvertisement().getAdType() + ")"
							: "  " + joke.getTitle());
				}
			}

			public void onException(Exception e) {
				// HTTP errors and bodies that are not JSON end up here, as AndroidHttpException or
				// AndroidServerException, when no cached copy is delivered instead.
				System.out.println("Failed: " + e);
			}
		});
	}
}
