/*
 * Holds a base host and path fragments for the joke interfaces; each path ends in "?" so a query
 * string can follow it directly.
 */
package com.obnerel.android.sdk.ijoke.configs;

/**
 * App 接口地址配置
 */
public class JCXH_Configs {
	public final static String BASE_HOST = "http://www.joke-host.example:81";

	public final static String ACTION_LIST = "/appmaker/app_interface/interface.php?";
	public final static String ACTION_DETAIL = "/appmaker/app_interface/feedback.php?";
	public final static String ACTION_FEEDBACK = "/appmaker/app_interface/feedback.php?";
}
