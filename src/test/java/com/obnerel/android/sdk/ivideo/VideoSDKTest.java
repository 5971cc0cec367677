/*
 * Checks the video SDK without a server: request parameter URLs, ad slots spliced into parsed list
 * and gallery beans, paging on the list bean, and parsing of the category tree. JSON is handed
 * straight to the beans. BBSSDKTest and ZhiMengSDKTest import the ad helper statically.
 */
package com.obnerel.android.sdk.ivideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.sdk.ivideo.beans.CategoryInfo;
import com.obnerel.android.sdk.ivideo.beans.CategoryResponseBean;
import com.obnerel.android.sdk.ivideo.beans.CommentCommitRequestParam;
import com.obnerel.android.sdk.ivideo.beans.CommentListRequestParam;
import com.obnerel.android.sdk.ivideo.beans.DetailRequestParam;
import com.obnerel.android.sdk.ivideo.beans.GalleryResponseBean;
import com.obnerel.android.sdk.ivideo.beans.SearchRequestParam;
import com.obnerel.android.sdk.ivideo.beans.VideoInfo;
import com.obnerel.android.sdk.ivideo.beans.VideoListRequestParam;
import com.obnerel.android.sdk.ivideo.beans.VideoListResponseBean;
import com.obnerel.android.sdk.ivideo.configs.VideoConfigs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoSDKTest {

	Context context = RuntimeEnvironment.getApplication();

	/** An ad slot, for the beans that splice ads into their lists. */
	public static ADInfo ad(int position, int percent) {
		ADInfo adInfo = new ADInfo();
		adInfo.setPosition(position);
		// Percent decides whether the slot is shown. The tests use 100 for slots that must appear
		// and 0 for one that must not.
		adInfo.setPercent(percent);
		return adInfo;
	}

	/** The video names of a parsed list, "AD" for an ad slot. */
	static List<String> names(List<VideoInfo> list) {
		List<String> names = new ArrayList<String>();
		for (VideoInfo info : list) {
			names.add(info.isHasAd() ? "AD" : info.getName());
		}
		return names;
	}

	@Test
	public void requestUrlsUseTheDefaultHostOrTheGivenOne() {
		VideoListRequestParam list = new VideoListRequestParam(context);
		list.setCid("movie");
		list.setPageNum(2);
		// Without setTempUrl the URL starts at the default host, and cid goes out as classpath.
		assertEquals("http://video.example/app/itemlist.php?classpath=movie&page=2", list.getUrl());

		SearchRequestParam search = new SearchRequestParam(context);
		search.setTempUrl("http://other.example/v");
		search.setKeyword("功夫 熊猫");
		// The keyword is UTF-8 percent-encoded with a space as "+", and page is 0 when never set.
		assertEquals("http://other.example/v/searchlist.php?key=%E5%8A%9F%E5%A4%AB+%E7%86%8A%E7%8C%AB"
				+ "&page=0", search.getUrl());

		DetailRequestParam detail = new DetailRequestParam(context);
		detail.setVid("88");
		assertEquals("http://video.example/app/detail.php?id=88", detail.getUrl());

		CommentListRequestParam comments = new CommentListRequestParam(context);
		comments.setId("88");
		comments.setPageNum(1);
		assertEquals("http://video.example/app/feedback.php?arcid=88&page=1", comments.getUrl());

		CommentCommitRequestParam commit = new CommentCommitRequestParam(context);
		commit.setId("88");
		commit.setContent("好 看");
		assertEquals("http://video.example/app/addfeedback.php?arcid=88&msg=%E5%A5%BD+%E7%9C%8B",
				commit.getUrl());

		// Returns only the host name of the default host URL, without scheme or path.
		assertEquals("video.example", VideoConfigs.getHostName(context));
	}

	@Test
	public void videoListSplicesTheAdsOfItsPage() throws Exception {
		String json = "{\"count\":20,\"total\":45,\"keylist\":[{\"vod_id\":\"1\",\"vod_name\":\"A\","
				+ "\"vod_addtime\":1700000000,\"vod_url\":\"u1\"},{\"vod_name\":\"B\"},{\"vod_name\":\"C\"}]}";
		VideoListResponseBean bean = new VideoListResponseBean();
		ADInfo first = ad(1, 100);
		// On the first page, position 1 at percent 100 goes after A. Position 2 at percent 0 is
		// skipped, and position 4 lies past the three videos and does not appear.
		bean.setAdListFirst(Arrays.asList(first, ad(2, 0), ad(4, 100)));
		bean.setAdListNotFirst(Arrays.asList(ad(3, 100)));
		bean.json2Obj(json);

		assertEquals(Arrays.asList("A", "AD", "B", "C"), names(bean.getList()));
		// The spliced row holds the very ADInfo object passed in.
		assertSame(first, bean.getList().get(1).getAdInfo());
		VideoInfo a = bean.getList().get(0);
		assertEquals("1", a.getVid());
		assertEquals(1700000000L, a.getAddTime());
		assertEquals("u1", a.getUrls());
		// pageSize and total are read from count and total.
		assertEquals(20, bean.getPageSize());
		assertEquals(45, bean.getTotal());

		// getNextPageNum moves the bean from page 0 to page 1 and returns the new number, so the
		// next parse uses adListNotFirst.
		assertEquals(1, bean.getNextPageNum());
		bean.json2Obj(json);
		// On the second page, position 3 on a three-video list lands at the end.
		assertEquals(Arrays.asList("A", "B", "C", "AD"), names(bean.getList()));
		// 45 items at 20 per page make pages 0, 1 and 2. Page 1 therefore has more, and page 2 is
		// the last.
		assertTrue(bean.isHasMore());
		bean.setPageNum(2);
		assertFalse(bean.isHasMore());
	}

	@Test
	public void galleryGetsItsAds() throws Exception {
		GalleryResponseBean bean = new GalleryResponseBean();
		// The gallery takes a single ad list with no first-page split; position 0 puts the ad
		// before the only item.
		bean.setAdlist(Arrays.asList(ad(0, 100)));
		bean.json2Obj("{\"gallaylist\":[{\"vod_id\":\"7\",\"vod_name\":\"G\",\"imgsrc\":\"g.png\"}]}");

		assertEquals(Arrays.asList("AD", "G"), names(bean.getList()));
		assertEquals("g.png", bean.getList().get(1).getImgSrc());
	}

	@Test
	public void categoryTreeIsParsed() throws Exception {
		CategoryResponseBean bean = new CategoryResponseBean("{\"category\":[{\"list_id\":\"1\","
				+ "\"list_name\":\"电影\",\"list_dir\":\"movie\",\"list_child\":[{\"list_id\":\"11\","
				+ "\"list_name\":\"动作\",\"list_dir\":\"action\"}]},{\"list_id\":\"2\"}]}");

		assertEquals(2, bean.getListCount());
		CategoryInfo movie = bean.getList().get(0);
		assertEquals("电影", movie.getCnName());
		assertEquals("movie", movie.getEnName());
		CategoryInfo action = movie.getChildList().get(0);
		assertEquals("11", action.getId());
		assertEquals("action", action.getEnName());
		// A category without list_child gets an empty child list, not null.
		assertTrue(bean.getList().get(1).getChildList().isEmpty());

		try {
			// A body that is not JSON fails in the constructor with AndroidServerException, so no
			// bean is returned.
			new CategoryResponseBean("not json");
			throw new AssertionError("a body that is not JSON must fail");
		} catch (AndroidServerException expected) {
		}
	}
}
