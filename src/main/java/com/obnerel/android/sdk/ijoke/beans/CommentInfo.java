/*
 * Provides a comment item type and a fixed sample list of ten entries. The list has ids "01" to
 * "10", titles "Comment001" to "Comment010", subtitle "Blog" and an empty url. CommentResponseBean
 * uses this list as its content.
 */
package com.obnerel.android.sdk.ijoke.beans;

import com.obnerel.android.sdk.ivideo.beans.MediaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommentInfo extends MediaInfo {
	public CommentInfo(){
		
	}
	/**
	 * Arguments go to the parent constructor in the order id, title, subTitle, url.
	 */
	public CommentInfo(String id,String title,String subTitle,String url){
		super(id, title, subTitle, url);
	}
	/**
	 * Returns a new list on every call, in id order, so callers may change it without affecting
	 * later calls.
	 */
	public static List<CommentInfo> getList(){
		List<CommentInfo> list = new ArrayList<CommentInfo>();
		CommentInfo m1 = new CommentInfo("01","Comment001","Blog","");
		CommentInfo m2 = new CommentInfo("02","Comment002","Blog","");
		CommentInfo m3 = new CommentInfo("03","Comment003","Blog","");
		CommentInfo m4 = new CommentInfo("04","Comment004","Blog","");
		CommentInfo m5 = new CommentInfo("05","Comment005","Blog","");
		CommentInfo m6 = new CommentInfo("06","Comment006","Blog","");
		CommentInfo m7 = new CommentInfo("07","Comment007","Blog","");
		CommentInfo m8 = new CommentInfo("08","Comment008","Blog","");
		CommentInfo m9 = new CommentInfo("09","Comment009","Blog","");
		CommentInfo m10 = new CommentInfo("10","Comment010","Blog","");
		Collections.addAll(list, m1,m2,m3,m4,m5,m6,m7,m8,m9,m10);
		return list;
	}
}
