/*
 * Holds one node of the video category tree. Id and names are fixed at construction, and childList
 * stays null until setChildList attaches the sub-nodes; the category parser gives a leaf an empty
 * list.
 */
package com.obnerel.android.sdk.ivideo.beans;

import java.util.List;

/**
 * 栏目信息，childList 为其子栏目
 */
public class CategoryInfo {
	String id;
	String cnName;
	String enName;
	List<CategoryInfo> childList;

	public CategoryInfo(String id, String cnName, String enName) {
		this.id = id;
		this.cnName = cnName;
		this.enName = enName;
	}

	public String getId() {
		return id;
	}

	public String getCnName() {
		return cnName;
	}

	public String getEnName() {
		return enName;
	}

	public List<CategoryInfo> getChildList() {
		return childList;
	}

	public void setChildList(List<CategoryInfo> childList) {
		this.childList = childList;
	}
}
