/*
 * Holds the poster of a joke or video item: id, display name and icon, each null until its setter
 * runs. The joke parsing fills userName from the feed's uname.
 */
package com.obnerel.android.sdk.ivideo.beans;

/**
 * 作者信息
 */
public class AuthorInfo {
	String id;
	String userName;
	String userIcon;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserIcon() {
		return userIcon;
	}

	public void setUserIcon(String userIcon) {
		this.userIcon = userIcon;
	}
}
