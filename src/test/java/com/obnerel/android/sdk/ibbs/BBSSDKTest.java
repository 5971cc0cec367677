/*
 * Checks the forum SDK's request parameter beans and two of its list response beans without a
 * server. URLs are compared as whole strings, and JSON is fed straight to json2Obj with ads from
 * VideoSDKTest.ad spliced in. Each test therefore depends only on the beans and the app's string
 * resources.
 */
package com.obnerel.android.sdk.ibbs;

import static com.obnerel.android.sdk.ivideo.VideoSDKTest.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnerel.android.sdk.ibbs.beans.ArticleInfo;
import com.obnerel.android.sdk.ibbs.beans.ArticleRecommendResponseBean;
import com.obnerel.android.sdk.ibbs.beans.ArticleReplyListRequestParam;
import com.obnerel.android.sdk.ibbs.beans.BBSCategoryRequestParam;
import com.obnerel.android.sdk.ibbs.beans.UserArticleListRequestParam;
import com.obnerel.android.sdk.ibbs.beans.UserArticleListResponseBean;
import com.obnerel.android.sdk.ibbs.beans.UserInfoDetailRequestParam;
import com.obnerel.android.sdk.ibbs.beans.UserInfoLoginRequestParam;
import com.obnerel.android.sdk.ibbs.beans.UserInfoRegistRequestParam;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BBSSDKTest {

	/**
	 * The host the params build on when no tempUrl is set. Every URL assertion without setTempUrl
	 * starts with it.
	 */
	static final String HOST = "http://video.example/app";
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds one topic object with the feed's field names. board_id is always "3" and replies "4",
	 * and lastReply is a number of seconds that the parser turns into display text.
	 */
	static String article(String id, String title, long lastReply) {
		return "{\"topic_id\":\"" + id + "\",\"board_id\":\"3\",\"user_id\":\"u" + id
				+ "\",\"user_nick_name\":\"nick" + id + "\",\"title\":\"" + title
				+ "\",\"replies\":\"4\",\"last_reply_date\":" + lastReply + "}";
	}

	@Test
	public void requestUrlsCarryTheirEncodedValues() {
		// Query values are form-encoded: a space becomes "+", "&" becomes "%26", "@" becomes "%40"
		// and "/" becomes "%2F". This keeps the "&" inside the password as part of one value.
		assertEquals(HOST + "/login.php?username=li+lei&password=p%26ss",
				new UserInfoLoginRequestParam(context, "li lei", "p&ss").getUrl());
		assertEquals(HOST + "/register.php?username=li+lei&password=p%26ss&email=li%40x.example",
				new UserInfoRegistRequestParam(context, "li lei", "p&ss", "li@x.example").getUrl());
		assertEquals(HOST + "/userinfo.php?secret=s%2F1&token=t+2",
				new UserInfoDetailRequestParam(context, "s/1", "t 2").getUrl());

		UserArticleListRequestParam mine = new UserArticleListRequestParam(context);
		mine.setToken("t 2");
		mine.setSecreat("s/1");
		mine.setPageNum(2);
		// The parameters go out in the fixed order token, secret, page, whatever order the setters
		// ran in.
		String query = "token=t+2&secret=s%2F1&page=2";
		// Only the path depends on the list type; the same query follows each of the three paths.
		mine.setType(UserArticleListRequestParam.LIST_POST);
		assertEquals(HOST + "/topiclistbyuser.php?" + query, mine.getUrl());
		mine.setType(UserArticleListRequestParam.LIST_REPLY);
		assertEquals(HOST + "/replylistbyuser.php?" + query, mine.getUrl());
		mine.setType(UserArticleListRequestParam.LIST_FAVORITE);
		assertEquals(HOST + "/favoritetopiclistbyuser.php?" + query, mine.getUrl());

		ArticleReplyListRequestParam replies = new ArticleReplyListRequestParam(context);
		replies.setAid("9");
		assertEquals(HOST + "/replylist.php?topicid=9", replies.getUrl());

		BBSCategoryRequestParam boards = new BBSCategoryRequestParam(context);
		// setTempUrl replaces the whole host part, and the board list has no query string.
		boards.setTempUrl("http://bbs.example");
		assertEquals("http://bbs.example/boardlist.php", boards.getUrl());
	}

	@Test
	public void recommendedArticlesShowTheirReplyTimes() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// Reply times are formatted in the default zone, so the zone is pinned to UTC here and the
		// old zone is restored in finally, which keeps other tests unaffected.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			long now = System.currentTimeMillis() / 1000;
			ArticleRecommendResponseBean bean = new ArticleRecommendResponseBean();
			// A first-page ad at position 1 with percent 100 goes after the first article. Three
			// articles thus become four rows: Today, the ad, Yesterday, Old.
			bean.setAdListFirst(Arrays.asList(ad(1, 100)));
			bean.json2Obj("{\"page\":20,\"total_num\":3,\"list\":[" + article("1", "Today", now) + ","
					+ article("2", "Yesterday", now - 86400) + "," + article("3", "Old", 1700000000L)
					+ "]}");

			assertEquals(4, bean.getListCount());
			assertTrue(bean.getList().get(1).isHasAd());
			ArticleInfo today = bean.getList().get(0);
			assertEquals("Today", today.getAName());
			assertEquals("nick1", today.getUName());
			assertEquals("4", today.getReplies());
			SimpleDateFormat clock = new SimpleDateFormat("HH:mm");
			// A reply from today shows "今天 " plus the hour and minute, one from 86400 seconds
			// earlier shows "昨天 " plus the time, and older replies get a full date and time.
			assertEquals("今天 " + clock.format(new Date(now * 1000)), today.getShowLatestReplyTime());
			assertEquals("昨天 " + clock.format(new Date((now - 86400) * 1000)),
					bean.getList().get(2).getShowLatestReplyTime());
			assertEquals("2023-11-14 22:13", bean.getList().get(3).getShowLatestReplyTime());
			assertEquals(3, bean.getTotal());
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void userArticlesOfALaterPageTakeItsAds() throws Exception {
		UserArticleListResponseBean bean = new UserArticleListResponseBean();
		// Page numbers start at 0, so page 1 makes the bean take adListNotFirst. The not-first ad
		// at position 1 follows the one article, and index 0 holding the article shows the
		// first-page ad at 0 is not used.
		bean.setPageNum(1);
		bean.setAdListFirst(Arrays.asList(ad(0, 100)));
		bean.setAdListNotFirst(Arrays.asList(ad(1, 100)));
		bean.json2Obj("{\"total_num\":41,\"list\":[" + article("5", "Mine", 1700000000L) + "]}");

		assertEquals(2, bean.getListCount());
		assertEquals("5", bean.getList().get(0).getAid());
		// cid is taken from board_id in the topic JSON.
		assertEquals("3", bean.getList().get(0).getCid());
		assertTrue(bean.getList().get(1).isHasAd());
		assertEquals(41, bean.getTotal());
	}
}
