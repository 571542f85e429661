/*
 * Top banner ads, split into list and subscribe_list, plus an update string. subscribeList has no
 * setter, so only Gson fills it. Either list is null when its key is absent.
 */
package com.elrovio.backend.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：首页顶部广告数据
 */
public class TopBannerCollection implements Serializable {
	private String update;
	private ArrayList<TopBannerAd> list;
	@SerializedName("subscribe_list")
	private ArrayList<TopBannerAd> subscribeList;

	public ArrayList<TopBannerAd> getList() {
		return list;
	}

	public void setList(ArrayList<TopBannerAd> list) {
		this.list = list;
	}

	public ArrayList<TopBannerAd> getSubscribeList() {
		return subscribeList;
	}

	public String getUpdate() {
		return update;
	}

	public void setUpdate(String update) {
		this.update = update;
	}
}
