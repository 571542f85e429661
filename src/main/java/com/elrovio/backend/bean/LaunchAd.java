/*
 * Launch-screen ad that adds a show delay, an ad type, native end and show timestamps and a video
 * display duration to the base fields.
 */
package com.elrovio.backend.bean;

public class LaunchAd extends BaseOperationAd {
	private int delay; //启动页广告延时时间
	private int ad_type;  //广告类型  0：web   1：原生  2：第三方  3:原生+web  4.原生+第三方
	/**
	 * The explicit 0 matches the int default, so an absent key means "not ended" under the >0
	 * rule.
	 */
	private int end_ad_time = 0; //原生广告结束时间戳(>0 结束)
	private int show_ad_time = 0; //广告打开时间戳
	private int video_delay; //视频广告的展示时长


	/**
	 * Unlike the other accessors, these keep the field's underscore spelling.
	 */
	public int getAd_type() {
		return ad_type;
	}

	public void setAd_type(int ad_type) {
		this.ad_type = ad_type;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public int getEndAdTime() {
		return end_ad_time;
	}

	public void setEndAdTime(int end_ad_time) {
		this.end_ad_time = end_ad_time;
	}

	public int getShowAdTime() {
		return show_ad_time;
	}

	public void setShowAdTime(int show_ad_time) {
		this.show_ad_time = show_ad_time;
	}

	public int getVideo_delay() {
		return video_delay;
	}

	public void setVideo_delay(int video_delay) {
		this.video_delay = video_delay;
	}
}
