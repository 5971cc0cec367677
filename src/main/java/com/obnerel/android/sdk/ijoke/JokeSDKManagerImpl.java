/*
 * Runs each list request on the caller's thread. It tells the listener the request started, gets
 * JSON text for the parameter's URL through getJsonByUrl, wraps it in the matching response bean,
 * and passes that bean or the exception to the listener. One shared instance is built lazily. A
 * static Context set by getInstance is used by every later cache and network call, so getInstance
 * must run before any fetch.
 */
package com.obnerel.android.sdk.ijoke;

import android.content.Context;
import android.text.TextUtils;

import com.obnerel.android.core.async.AndroidAsyncListener;
import com.obnerel.android.core.exceptions.AndroidCacheException;
import com.obnerel.android.core.exceptions.AndroidHttpException;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.util.AndoridLog;
import com.obnerel.android.core.util.AndroidCacheUtils;
import com.obnerel.android.core.util.AndroidHttpUtils;
import com.obnerel.android.sdk.ijoke.beans.CommentRequestParam;
import com.obnerel.android.sdk.ijoke.beans.CommentResponseBean;
import com.obnerel.android.sdk.ijoke.beans.JokeRequestParam;
import com.obnerel.android.sdk.ijoke.beans.JokeResponseBean;
import com.obnerel.android.sdk.ijoke.beans.MicroRequestParam;
import com.obnerel.android.sdk.ijoke.beans.MicroResponseBean;
import com.obnerel.android.sdk.ijoke.beans.TopicRequestParam;
import com.obnerel.android.sdk.ijoke.beans.TopicResponseBean;

import java.io.File;

public class JokeSDKManagerImpl implements IJokeSDKMananger {

	/**
	 * Protected, so outside callers get the shared object through getInstance.
	 */
	protected JokeSDKManagerImpl() {
		
	}
	
	private static final String TAG = "MediaSDKManagerImpl";

	/**
	 * INSTANCE is built the first time getInstance touches this holder, and JVM class
	 * initialisation makes that happen once even with concurrent callers.
	 */
	private static class SingletonHolder {
		static final JokeSDKManagerImpl INSTANCE = new JokeSDKManagerImpl();
	}

	/**
	 * Null until the first getInstance call, then overwritten by each call, so every request uses
	 * the most recently passed Context.
	 */
	static Context mContext;

	public static JokeSDKManagerImpl getInstance(Context context) {
		mContext = context;
		return SingletonHolder.INSTANCE;
	}

	/**
	 * A null listener only skips callbacks, but requestParam must be non-null because getUrl is
	 * called unguarded. Both checked exceptions end in onException, and any runtime exception
	 * propagates to the caller.
	 */
	@Override
	public void getTopicList(TopicRequestParam requestParam, AndroidAsyncListener listener) {
		if (null != listener) {
			listener.onStart(requestParam);
		}
		String resUrl = requestParam.getUrl();
		AndoridLog.i(TAG, "getTopicList() ==>" + resUrl);
		try {
			// The fetch and the bean constructor can each throw, so onComplete fires only when
			// both succeed.
			TopicResponseBean responseBean = new TopicResponseBean(getJsonByUrl(resUrl, requestParam.isUseCache()));
			if (null != listener) {
				listener.onComplete(responseBean);
			}
		} catch (AndroidHttpException e) {
			if(null != listener){
				listener.onException(e);
			}
		} catch (AndroidServerException e) {
			if(null != listener){
				listener.onException(e);
			}
		}
		
	}
	/**
	 * Same start, fetch and complete flow as getTopicList, producing a CommentResponseBean.
	 */
	@Override
	public void getCommentList(CommentRequestParam requestParam, AndroidAsyncListener listener) {
		if (null != listener) {
			listener.onStart(requestParam);
		}
		String resUrl = requestParam.getUrl();
		AndoridLog.i(TAG, "getMicroList() ==>" + resUrl);
		try {
			CommentResponseBean responseBean = new CommentResponseBean(getJsonByUrl(resUrl, requestParam.isUseCache()));
			if (null != listener) {
				listener.onComplete(responseBean);
			}
		} catch (AndroidHttpException e) {
			if(null != listener){
				listener.onException(e);
			}
		} catch (AndroidServerException e) {
			if(null != listener){
				listener.onException(e);
			}
		}
		
	}
	/**
	 * Same flow as getTopicList, producing a MicroResponseBean.
	 */
	@Override
	public void getMicroList(MicroRequestParam requestParam, AndroidAsyncListener listener) {
		if (null != listener) {
			listener.onStart(requestParam);
		}
		String resUrl = requestParam.getUrl();
		AndoridLog.i(TAG, "getMicroList() ==>" + resUrl);
		try {
			MicroResponseBean responseBean = new MicroResponseBean(getJsonByUrl(resUrl, requestParam.isUseCache()));
			if (null != listener) {
				listener.onComplete(responseBean);
			}
		} catch (AndroidHttpException e) {
			if(null != listener){
				listener.onException(e);
			}
		} catch (AndroidServerException e) {
			if(null != listener){
				listener.onException(e);
			}
		}
		
	}
	@Override
	public void getPhotoList(JokeRequestParam requestParam, AndroidAsyncListener listener) {
		// Read before onStart, but it gates only the result callbacks. A preload still calls
		// onStart and still fetches, yet neither onComplete nor onException reaches the listener,
		// so its failures are dropped.
		boolean isPreLoad = requestParam.isPreLoad();
		if(null != listener){
			listener.onStart(requestParam);
		}
		String resUrl = requestParam.getUrl();
		AndoridLog.i(TAG, "getPhotoList() =====>" + resUrl);
		try {
			JokeResponseBean responseBean = new JokeResponseBean(getJsonByUrl(resUrl, requestParam.isUseCache()));
			if (null != listener && !isPreLoad) {
				listener.onComplete(responseBean);
			}
		} catch (AndroidHttpException e) {
			if(null != listener && !isPreLoad){
				listener.onException(e);
			}
		} catch (AndroidServerException e) {
			if(null != listener && !isPreLoad){
				listener.onException(e);
			}
		}
		
	}
	/**
	 * Same preload rules as getPhotoList, plus an elapsed-time line on standard output for each
	 * outcome.
	 */
	@Override
	public void getIndexList(JokeRequestParam requestParam, AndroidAsyncListener listener) {
		boolean isPreLoad = requestParam.isPreLoad();
		if(null != listener){
			listener.onStart(requestParam);
		}
		String resUrl = requestParam.getUrl();
		AndoridLog.i(TAG, "getIndexList() =====>" + resUrl);
		
		// Each branch prints the difference from this start time in milliseconds. For example, a
		// fetch from 1000 to 1350 prints 350.
		long beginTime = System.currentTimeMillis();
		try {
			JokeResponseBean responseBean = new JokeResponseBean(getJsonByUrl(resUrl, requestParam.isUseCache()));
			System.out.println("getIndexList Time(Succes)<=====" + (System.currentTimeMillis() - beginTime));
			if (null != listener && !isPreLoad) {
				listener.onComplete(responseBean);
			}
		} catch (AndroidHttpException e) {
			System.out.println("getIndexList Time(HttpException)<=====" + (System.currentTimeMillis() - beginTime));
			if(null != listener && !isPreLoad){
				listener.onException(e);
			}
		} catch (AndroidServerException e) {
			System.out.println("getIndexList Time(ServerException)<=====" + (System.currentTimeMillis() - beginTime));
			if(null != listener && !isPreLoad){
				listener.onException(e);
			}
		}
		
	}
	
	/**
	 * 先读取缓存，若成功，则不重新发起网络请求；
	 * 若无缓存或者缓存失效，尝试发起网络请求；
	 * 若网络请求失败，则尝试读取缓存(不管是否有效)
	 * @param resUrl
	 * @param useCache 
	 * @return (网络)请求结果（缓存）内容
	 * @throws AndroidServerException
	 * @throws AndroidHttpException
	 */
	private String getJsonByUrl(String resUrl, boolean useCache)
			throws AndroidHttpException, AndroidServerException {
		String response = null;
		File cacheFile = null;
		// An exception while resolving or checking the cache is printed and swallowed, so the
		// request falls through to the network. If resolving failed, cacheFile stays null, which
		// also disables the stale fallback below.
		try {
			cacheFile = AndroidCacheUtils.getCacheFile(mContext, resUrl);
			// With useCache false this check is skipped, yet the fallback below still reads the
			// cache file after a network failure. 7200000 is the age limit handed to isCacheValid,
			// two hours if it counts milliseconds.
			if(useCache && AndroidCacheUtils.isCacheValid(cacheFile, 7200000L)){
				return AndroidCacheUtils.getCacheContent(mContext, cacheFile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			response = AndroidHttpUtils.getJsonByGet(mContext, resUrl,cacheFile);
		} catch (AndroidHttpException e) {
			// response is still null here, so the stale-cache fallback runs whenever a cache file
			// was resolved, whatever its age. With no cache file, the HTTP exception is rethrown.
			if(null != cacheFile && TextUtils.isEmpty(response)){
				try {
					response = AndroidCacheUtils.getCacheContent(mContext, cacheFile);
				} catch (AndroidCacheException ace) {
					throw new AndroidHttpException(ace);
				}
			} else {
				throw e;
			}
		} catch (AndroidCacheException e) {
			throw new AndroidHttpException(e);
		}
		// Whatever the HTTP helper or the stale cache gave is returned unchanged, without an
		// emptiness check.
		return response;
	}
	
}
