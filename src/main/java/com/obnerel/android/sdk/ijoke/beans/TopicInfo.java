/*
 * Provides a topic item type and a fixed sample list of ten entries. The list has ids "01" to
 * "10", titles "Micro001" to "Micro010", subtitle "Blog" and an empty url, built the same way as
 * the micro samples.
 */
package com.obnerel.android.sdk.ijoke.beans;

import com.obnerel.android.sdk.ivideo.beans.MediaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopicInfo extends MediaInfo {
	public TopicInfo(){
		
	}
	public TopicInfo(String id,String title,String subTitle,String url){
		super(id, title, subTitle, url);
	}
	/**
	 * Builds a new list on each call, in id order.
	 */
	public static List<TopicInfo> getList(){
		List<TopicInfo> list = new ArrayList<TopicInfo>();
		TopicInfo m1 = new TopicInfo("01","Micro001","Blog","");
		TopicInfo m2 = new TopicInfo("02","Micro002","Blog","");
		TopicInfo m3 = new TopicInfo("03","Micro003","Blog","");
		TopicInfo m4 = new TopicInfo("04","Micro004","Blog","");
		TopicInfo m5 = new TopicInfo("05","Micro005","Blog","");
		TopicInfo m6 = new TopicInfo("06","Micro006","Blog","");
		TopicInfo m7 = new TopicInfo("07","Micro007","Blog","");
		TopicInfo m8 = new TopicInfo("08","Micro008","Blog","");
		TopicInfo m9 = new TopicInfo("09","Micro009","Blog","");
		TopicInfo m10 = new TopicInfo("10","Micro010","Blog","");
		Collections.addAll(list, m1,m2,m3,m4,m5,m6,m7,m8,m9,m10);
		return list;
	}
}
