/*
 * Filter-center ads plus an update string, both read under their field names. list is null when
 * the key is absent.
 */
package com.elrovio.backend.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：滤镜中心广告数据
 */
public class FilterCenterCollection implements Serializable {
	private String update;
	private ArrayList<FilterCenterAd> list;

	public ArrayList<FilterCenterAd> getList() {
		return list;
	}
	public void setList(ArrayList<FilterCenterAd> list) {
		this.list = list;
	}
	public String getUpdate() {
		return update;
	}
	public void setUpdate(String update) {
		this.update = update;
	}
}
