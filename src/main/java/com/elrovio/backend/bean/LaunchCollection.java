/*
 * Launch-screen ads plus an update string, mapped by field name. list is null when the key is
 * absent.
 */
package com.elrovio.backend.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：启动页广告数据
 */
public class LaunchCollection implements Serializable {
	private String update;
	private ArrayList<LaunchAd> list;

	public ArrayList<LaunchAd> getList() {
		return list;
	}
	public void setList(ArrayList<LaunchAd> list) {
		this.list = list;
	}
	public String getUpdate() {
		return update;
	}
	public void setUpdate(String update) {
		this.update = update;
	}

}
