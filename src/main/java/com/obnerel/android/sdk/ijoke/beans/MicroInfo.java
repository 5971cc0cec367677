/*
 * Provides a micro item type and a fixed sample list of ten entries. The list has ids "01" to
 * "10", titles "Micro001" to "Micro010", subtitle "Blog" and an empty url. MicroResponseBean uses
 * this list as its content.
 */
package com.obnerel.android.sdk.ijoke.beans;

import com.obnerel.android.sdk.ivideo.beans.MediaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MicroInfo extends MediaInfo {
	public MicroInfo(){
		
	}
	public MicroInfo(String id,String title,String subTitle,String url){
		super(id, title, subTitle, url);
	}
	/**
	 * Builds a new list on each call, in id order.
	 */
	public static List<MicroInfo> getList(){
		List<MicroInfo> list = new ArrayList<MicroInfo>();
		MicroInfo m1 = new MicroInfo("01","Micro001","Blog","");
		MicroInfo m2 = new MicroInfo("02","Micro002","Blog","");
		MicroInfo m3 = new MicroInfo("03","Micro003","Blog","");
		MicroInfo m4 = new MicroInfo("04","Micro004","Blog","");
		MicroInfo m5 = new MicroInfo("05","Micro005","Blog","");
		MicroInfo m6 = new MicroInfo("06","Micro006","Blog","");
		MicroInfo m7 = new MicroInfo("07","Micro007","Blog","");
		MicroInfo m8 = new MicroInfo("08","Micro008","Blog","");
		MicroInfo m9 = new MicroInfo("09","Micro009","Blog","");
		MicroInfo m10 = new MicroInfo("10","Micro010","Blog","");
		Collections.addAll(list, m1,m2,m3,m4,m5,m6,m7,m8,m9,m10);
		return list;
	}
}
