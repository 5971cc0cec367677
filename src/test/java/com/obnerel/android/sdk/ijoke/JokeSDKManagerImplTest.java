/*
 * Drives JokeSDKManagerImpl through its public calls end to end. A local socket server answers
 * every HTTP request with the current status and body, and the http.proxyHost and http.proxyPort
 * system properties route the SDK to it. A Recorder keeps each listener callback in call order:
 * every call adds its onStart param and then one result, so results sit at odd indices. Clearing
 * the cache directory in startServer gives each test an empty cache, and the hits counter shows
 * whether a call reached the server or was answered from cache.
 */
package com.obnerel.android.sdk.ijoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnerel.android.core.async.AndroidAsyncListener;
import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidHttpException;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.sdk.ijoke.beans.CommentRequestParam;
import com.obnerel.android.sdk.ijoke.beans.CommentResponseBean;
import com.obnerel.android.sdk.ijoke.beans.JokeInfo;
import com.obnerel.android.sdk.ijoke.beans.JokeRequestParam;
import com.obnerel.android.sdk.ijoke.beans.JokeResponseBean;
import com.obnerel.android.sdk.ijoke.beans.MicroRequestParam;
import com.obnerel.android.sdk.ijoke.beans.MicroResponseBean;
import com.obnerel.android.sdk.ijoke.beans.TopicRequestParam;
import com.obnerel.android.sdk.ijoke.beans.TopicResponseBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the joke SDK as an app calls it, against a server on 127.0.0.1 reached through Java's
 * proxy settings (the request line carries the SDK's whole URL).
 */
@RunWith(RobolectricTestRunner.class)
public class JokeSDKManagerImplTest {

	/**
	 * Holds three data entries: a full joke, an entry with only adtype that parses as an ad row,
	 * and a bare last entry. The bean's timestamp comes out as the last entry's id, "42".
	 */
	static final String PAGE = "{\"message\":\"success\",\"has_more\":true,\"total_number\":3,\"data\":["
			+ "{\"id\":\"55\",\"mid\":\"7\",\"uname\":\"wang\",\"face\":\"f.png\",\"title\":\"First\","
			+ "\"goodpost\":\"12\",\"pubdate\":1765700000,\"detailcontent\":[\"line 1\",\"line 2\"]},"
			+ "{\"adtype\":\"banner\"},"
			+ "{\"id\":\"42\",\"title\":\"Second\",\"pubdate\":1765600000}]}";

	ServerSocket server;
	/**
	 * Written on the server thread and read by the test thread, hence the atomic counter and the
	 * volatile fields below.
	 */
	final AtomicInteger hits = new AtomicInteger();
	volatile String lastRequest;
	/**
	 * Tests change status and body between calls, so later requests can fail or return other text.
	 */
	volatile int status = 200;
	volatile String body = PAGE;
	Context context;
	Recorder recorder = new Recorder();

	/**
	 * Records every callback in one list, so a test can check both order and payload by index.
	 */
	static class Recorder implements AndroidAsyncListener {
		final List<Object> events = new ArrayList<Object>();

		public void onStart(RequestParam requestParam) {
			events.add(requestParam);
		}

		public void onComplete(ResponseBean responseBean) {
			events.add(responseBean);
		}

		public void onException(Exception e) {
			events.add(e);
		}
	}

	/**
	 * Answers each connection with the current status and body, and counts the requests. A plain
	 * socket, since the SDK's api.example URLs have no path, which the JDK's HttpServer refuses.
	 */
	@Before
	public void startServer() throws Exception {
		server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		Thread thread = new Thread(() -> {
			while (!server.isClosed()) {
				try (Socket socket = server.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(
							socket.getInputStream(), StandardCharsets.UTF_8));
					String requestLine = in.readLine();
					// Consumes header lines up to the blank line that ends them. No body is read,
					// which suits the GET requests the SDK sends.
					for (String line = requestLine; line != null && !line.isEmpty();) {
						line = in.readLine();
					}
					// Only the request line is kept; it carries the full URL because the client
					// talks to a proxy.
					lastRequest = requestLine;
					hits.incrementAndGet();
					byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
					OutputStream out = socket.getOutputStream();
					// Content-Length and Connection: close let the client read exactly the body
					// and treat the exchange as finished. Try-with-resources then closes the
					// socket after each reply.
					out.write(("HTTP/1.1 " + status + " Test\r\nContent-Length: " + bytes.length
							+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
					out.write(bytes);
				} catch (IOException e) {
					// closed after the test
				}
			}
		});
		// Set as a daemon so a thread still blocked in accept cannot keep the JVM alive after the
		// tests.
		thread.setDaemon(true);
		thread.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
		context = RuntimeEnvironment.getApplication();
		// Deletes files left in the cache directory by earlier tests, so nothing can be served
		// from cache before this test's own first fetch.
		for (File file : context.getCacheDir().listFiles()) {
			file.delete();
		}
	}

	@After
	public void stopServer() throws IOException {
		// Clears the proxy so later tests in the same JVM do not send requests to a closed port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.close();
	}

	/**
	 * O_NEW becomes interfacetype=new and timestamp "60" becomes nexttime=60 in the URL, as
	 * indexListIsFetchedAndParsed checks.
	 */
	JokeRequestParam newestJokes() {
		JokeRequestParam param = new JokeRequestParam(context);
		param.setOrder(JokeRequestParam.O_NEW);
		param.setTimestamp("60");
		return param;
	}

	JokeSDKManagerImpl sdk() {
		return JokeSDKManagerImpl.getInstance(context);
	}

	@Test
	public void indexListIsFetchedAndParsed() {
		JokeRequestParam param = newestJokes();
		sdk().getIndexList(param, recorder);

		// Expects exactly two events: onStart with the very param passed in, then onComplete with
		// the parsed bean.
		assertEquals(2, recorder.events.size());
		assertSame(param, recorder.events.get(0));
		JokeResponseBean bean = (JokeResponseBean) recorder.events.get(1);
		assertEquals(3, bean.getPhotoListCount());
		JokeInfo first = bean.getPhotoList().get(0);
		assertEquals("First", first.getTitle());
		assertEquals("wang", first.getAuthorInfo().getUserName());
		assertEquals(Arrays.asList("line 1", "line 2"), first.getContentList());
		assertEquals(1765700000L, first.getPubtime());
		JokeInfo ad = bean.getPhotoList().get(1);
		assertTrue(ad.isHasAd());
		assertEquals("banner", ad.getAdvertisement().getAdType());
		assertEquals("42", bean.getTimestamp());
		assertTrue(bean.isHasMore());
		// Compares only a prefix; the trailing "&" shows that more query parameters follow.
		assertTrue(lastRequest, lastRequest.startsWith("GET http://jokes.example:81/appmaker/"
				+ "app_interface/interface.php?interfacetype=new&count=20&nexttime=60&"));
	}

	@Test
	public void preloadedPhotoListIsSilentButCached() {
		JokeRequestParam param = newestJokes();
		// A preload records only onStart and sends no onComplete, but it stores the response. The
		// next ordinary call is answered from that copy, with its bean at index 2 and the server
		// hit only once.
		param.setPreLoad(true);
		sdk().getPhotoList(param, recorder);
		assertEquals(Arrays.<Object>asList(param), recorder.events);

		sdk().getPhotoList(newestJokes(), recorder);
		assertEquals(3, ((JokeResponseBean) recorder.events.get(2)).getPhotoListCount());
		assertEquals(1, hits.get());
	}

	@Test
	public void freshCacheIsServedUnlessTurnedOff() {
		sdk().getIndexList(newestJokes(), recorder);
		// The second call finds a fresh cached copy and never reaches the server.
		sdk().getIndexList(newestJokes(), recorder);
		assertEquals(1, hits.get());

		JokeRequestParam noCache = newestJokes();
		// With useCache off, the call fetches again. Its bean is event 5, after two full start and
		// result pairs.
		noCache.setUseCache(false);
		sdk().getIndexList(noCache, recorder);
		assertEquals(2, hits.get());
		assertEquals(3, ((JokeResponseBean) recorder.events.get(5)).getPhotoListCount());
	}

	@Test
	public void failedFetchFallsBackToAnyCachedCopy() {
		// A 500 with nothing cached is reported as AndroidHttpException through onException.
		status = 500;
		sdk().getIndexList(newestJokes(), recorder);
		assertTrue(recorder.events.get(1) instanceof AndroidHttpException);

		status = 200;
		sdk().getIndexList(newestJokes(), recorder);
		// The forced fetch is made, giving three hits, but it fails. The copy cached by the 200
		// call is then delivered through onComplete instead of the error.
		status = 500;
		JokeRequestParam noCache = newestJokes();
		noCache.setUseCache(false);
		sdk().getIndexList(noCache, recorder);
		assertEquals(3, hits.get());
		assertEquals(3, ((JokeResponseBean) recorder.events.get(5)).getPhotoListCount());
	}

	@Test
	public void failedMessageGivesNoListAndBadJsonAnException() {
		// A message other than "success" still completes, with a null photo list and a count of 0
		// rather than an exception.
		body = "{\"message\":\"fail\"}";
		sdk().getIndexList(newestJokes(), recorder);
		JokeResponseBean bean = (JokeResponseBean) recorder.events.get(1);
		assertNull(bean.getPhotoList());
		assertEquals(0, bean.getPhotoListCount());

		body = "<html>busy</html>";
		JokeRequestParam noCache = newestJokes();
		// Cache is off so the call does reach the server. A body that is not JSON then shows up as
		// AndroidServerException at event 3.
		noCache.setUseCache(false);
		sdk().getIndexList(noCache, recorder);
		assertTrue(recorder.events.get(3) instanceof AndroidServerException);
	}

	@Test
	public void topicCommentAndMicroListsComplete() {
		// Each call adds a start and a result, so the three beans sit at events 1, 3 and 5.
		sdk().getTopicList(new TopicRequestParam(context), recorder);
		sdk().getCommentList(new CommentRequestParam(context), recorder);
		sdk().getMicroList(new MicroRequestParam(context), recorder);

		assertEquals(10, ((TopicResponseBean) recorder.events.get(1)).getTopicListCount());
		assertEquals(10, ((CommentResponseBean) recorder.events.get(3)).getCommentListCount());
		assertEquals(10, ((MicroResponseBean) recorder.events.get(5)).getMicroListCount());
	}
}
