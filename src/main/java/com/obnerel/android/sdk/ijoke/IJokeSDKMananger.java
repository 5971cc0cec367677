/*
 * Declares five list fetches. Each takes a request parameter object and reports start, result or
 * failure through an AndroidAsyncListener instead of returning a value. Photo and index lists
 * share one parameter type.
 */
package com.obnerel.android.sdk.ijoke;

import com.obnerel.android.core.async.AndroidAsyncListener;
import com.obnerel.android.sdk.ijoke.beans.CommentRequestParam;
import com.obnerel.android.sdk.ijoke.beans.JokeRequestParam;
import com.obnerel.android.sdk.ijoke.beans.MicroRequestParam;
import com.obnerel.android.sdk.ijoke.beans.TopicRequestParam;

public interface IJokeSDKMananger {

	void getTopicList(TopicRequestParam requestParam, AndroidAsyncListener listener);
	void getCommentList(CommentRequestParam requestParam, AndroidAsyncListener listener);
	void getMicroList(MicroRequestParam requestParam, AndroidAsyncListener listener);
	void getPhotoList(JokeRequestParam requestParam, AndroidAsyncListener listener);
	void getIndexList(JokeRequestParam requestParam, AndroidAsyncListener listener);

}
