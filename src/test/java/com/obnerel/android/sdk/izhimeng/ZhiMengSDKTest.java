/*
 * Checks the ZhiMeng SDK without a server. It covers request URLs, the list bean's hasmore flag
 * and ad splicing, the detail bean's splitting of the play-address string into episodes,
 * comment-list paging, and the comment-commit result codes. Beans are built straight from JSON
 * strings, with the ad helper taken from VideoSDKTest.
 */
package com.obnerel.android.sdk.izhimeng;

import static com.obnerel.android.sdk.ivideo.VideoSDKTest.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.sdk.R;
import com.obnerel.android.sdk.ivideo.beans.VideoInfo;
import com.obnerel.android.sdk.izhimeng.beans.Comment;
import com.obnerel.android.sdk.izhimeng.beans.CommentCommitRequestParam;
import com.obnerel.android.sdk.izhimeng.beans.CommentCommitResponseBean;
import com.obnerel.android.sdk.izhimeng.beans.CommentListRequestParam;
import com.obnerel.android.sdk.izhimeng.beans.CommentListResponseBean;
import com.obnerel.android.sdk.izhimeng.beans.DetailRequestParam;
import com.obnerel.android.sdk.izhimeng.beans.DetailResponseBean;
import com.obnerel.android.sdk.izhimeng.beans.Episode;
import com.obnerel.android.sdk.izhimeng.beans.VideoListResponseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZhiMengSDKTest {

    Context context = RuntimeEnvironment.getApplication();

    /** "title|url|type" of each episode. */
    static List<String> episodes(String vodUrl) throws Exception {
        // A carriage return is written as the JSON escape because a JSON string cannot hold the
        // raw control character; the parsed vod_url gets real carriage returns back.
        DetailResponseBean bean = new DetailResponseBean(
                "{\"vod_url\":\"" + vodUrl.replace("\r", "\\r") + "\"}");
        List<String> list = new ArrayList<String>();
        for (Episode episode : bean.getList()) {
            // Every parsed episode must carry the same icon resource.
            assertEquals(R.drawable.icon, episode.getIcon());
            list.add(episode.getTitle() + "|" + episode.getPlayerUrl() + "|" + episode.getType());
        }
        return list;
    }

    @Test
    public void requestUrlsUseTheDefaultHostOrTheGivenOne() {
        DetailRequestParam detail = new DetailRequestParam(context);
        detail.setVid("5");
        assertEquals("http://video.example/app/detail.php?id=5", detail.getUrl());

        CommentListRequestParam comments = new CommentListRequestParam(context);
        comments.setId("5");
        comments.setPageNum(3);
        assertEquals("http://video.example/app/feedback.php?arcid=5&page=3", comments.getUrl());

        CommentCommitRequestParam commit = new CommentCommitRequestParam(context);
        // setTempUrl replaces the host, and the message is UTF-8 percent-encoded with a space as
        // "+".
        commit.setTempUrl("http://zm.example");
        commit.setId("5");
        commit.setContent("真 好");
        assertEquals("http://zm.example/addfeedback.php?arcid=5&msg=%E7%9C%9F+%E5%A5%BD",
                commit.getUrl());
    }

    @Test
    public void videoListReadsHasMoreAndTheAdsOfItsPage() throws Exception {
        VideoListResponseBean bean = new VideoListResponseBean();
        // Page 0 takes adListFirst, so position 2 follows the two items as the third row. The
        // not-first ad at 0 appears only after the page advances.
        bean.setAdListFirst(Arrays.asList(ad(2, 100)));
        bean.setAdListNotFirst(Arrays.asList(ad(0, 100)));
        // hasmore is a word, not a JSON boolean; "YES" reads as true.
        bean.json2Obj("{\"hasmore\":\"YES\",\"data\":[{\"list_id\":\"1\",\"list_title\":\"T1\","
                + "\"list_type\":\"2\",\"list_litpic\":\"p1.jpg\",\"vod_name\":\"N1\"},{\"list_id\":\"2\"}]}");

        assertTrue(bean.isHasMore());
        assertEquals(3, bean.getListCount());
        VideoInfo first = bean.getList().get(0);
        assertEquals("1", first.getVid());
        // List fields map onto VideoInfo: list_id to vid, list_type to cid, list_title to title,
        // and list_litpic to imgSrc.
        assertEquals("2", first.getCid());
        assertEquals("T1", first.getTitle());
        assertEquals("p1.jpg", first.getImgSrc());
        assertEquals("N1", first.getName());
        assertTrue(bean.getList().get(2).isHasAd());

        // The return value is unused. The call advances the page, so the next parse uses
        // adListNotFirst and puts its ad in front at position 0.
        bean.getNextPageNum();
        bean.json2Obj("{\"hasmore\":\"no\",\"data\":[{\"list_id\":\"3\"}]}");
        // "no" reads as false.
        assertFalse(bean.isHasMore());
        assertTrue(bean.getList().get(0).isHasAd());
        assertEquals("3", bean.getList().get(1).getVid());
    }

    @Test
    public void detailGivesTheVideoAndItsEpisodes() throws Exception {
        DetailResponseBean bean = new DetailResponseBean("{\"vod_id\":\"5\",\"list_name\":\"动画\","
                + "\"vod_name\":\"Film\",\"vod_actor\":\"Ann\",\"vod_hits_lasttime\":12,"
                + "\"imgsrc\":\"f.png\",\"vod_url\":\"qvod://one\"}");
        VideoInfo video = bean.getVideoInfo();
        assertEquals("5", video.getVid());
        // list_name fills cname and vod_hits_lasttime fills the numeric hitsLastTime. vod_url is
        // kept whole in urls as well as being split into episodes.
        assertEquals("动画", video.getCname());
        assertEquals("Film", video.getName());
        assertEquals("Ann", video.getActor());
        assertEquals(12L, video.getHitsLastTime());
        assertEquals("f.png", video.getImgSrc());
        assertEquals("qvod://one", video.getUrls());
        // A lone address with no title gets the title 剧集, and its qvod scheme selects type 10002.
        assertEquals(Arrays.asList("剧集|qvod://one|10002"), episodes("qvod://one"));

        assertEquals(Arrays.asList("Pilot|http://a|10000"), episodes("Pilot$http://a"));
        // Entries are split on carriage returns and groups on "$$$". A title$address pair keeps
        // its title. A bdhd scheme gives 10001, qvod gives 10002 and anything else 10000. Untitled
        // entries are numbered 第1集, 第2集 in order.
        assertEquals(Arrays.asList("一|bdhd://a|10001",
                "二|qvod://b|10002", "第1集|http://c|10000", "第2集|http://d|10000"),
                episodes("一$bdhd://a\r二$qvod://b$$$http://c\rhttp://d"));
        assertEquals(Arrays.asList("第1集|http://c|10000", "第2集|http://d|10000"),
                episodes("http://c\rhttp://d"));
        // Two groups of one titled entry each give two episodes.
        assertEquals(Arrays.asList("A|http://a|10000", "B|qvod://b|10002"),
                episodes("A$http://a$$$B$qvod://b"));
    }

    @Test
    public void commentListPagesThroughItsTotal() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Comment times are formatted in the default zone, so the zone is pinned to UTC and
        // restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            CommentListResponseBean bean = new CommentListResponseBean("{\"total_number\":45,"
                    + "\"data\":[{\"cm_id\":\"1\",\"cm_uid\":\"9\",\"cm_uname\":\"amy\",\"cm_up\":\"3\","
                    + "\"cm_content\":\"好看\",\"cm_addtime\":1700000000},{\"cm_id\":\"2\"}]}");
            assertEquals(2, bean.getListCount());
            Comment first = bean.getList().get(0);
            assertEquals("amy", first.getUName());
            assertEquals("好看", first.getContent());
            assertEquals("3", first.getUp());
            // cm_down is missing from the feed and comes back as "0", not null.
            assertEquals("0", first.getDown());
            // cm_addtime is formatted as "yyyy-MM-dd HH:mm" in the pinned zone.
            assertEquals("2023-11-14 22:13", first.getShowTime());
            assertEquals(45, bean.getTotal());

            // With 45 comments, pages 0 and 1 report more and page 2 is the last. Each
            // getNextPageNum call advances the page and returns it.
            assertTrue(bean.isHasMore());
            assertEquals(1, bean.getNextPageNum());
            assertTrue(bean.isHasMore());
            assertEquals(2, bean.getNextPageNum());
            assertFalse(bean.isHasMore());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void commentCommitResultKeepsStatusAndReason() throws Exception {
        CommentCommitResponseBean done = new CommentCommitResponseBean(
                "{\"message\":\"success\",\"reason\":\"ok\"}");
        // Only the exact lowercase "success" gives status 1; "Success" gives 2, so the comparison
        // is case-sensitive. The reason is kept in both cases.
        assertEquals(1, done.getStatus());
        assertEquals("ok", done.getReason());
        CommentCommitResponseBean refused = new CommentCommitResponseBean(
                "{\"message\":\"Success\",\"reason\":\"too fast\"}");
        assertEquals(2, refused.getStatus());
        assertEquals("too fast", refused.getReason());

        try {
            new CommentCommitResponseBean("busy");
            throw new AssertionError("a body that is not JSON must fail");
        } catch (AndroidServerException expected) {
        }
    }
}
