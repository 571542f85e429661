/*
 * Base class for the operation ad types. It holds the image or video URL, the jump link, a weight,
 * an id, targeting data (device level, brand list, app channel, version range) and an end time.
 * Gson fills each field from the JSON key with the same name unless the field is annotated, so
 * snake_case fields like device_level must keep those names. The camelCase accessors play no part
 * in that mapping.
 */
package com.elrovio.backend.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseOperationAd implements Serializable {
	private String picture; //图片url
	private String video; //视频url
	private String link; //跳转url
	/**
	 * This is a plain int, so it is 0 when the key is absent; it is separate from the traffic
	 * weights in TopBannerAd.
	 */
	private int weight; //权重
	private int id; //ad_id
	private int device_level; //设备机型等级
	@SerializedName("brand_list_type")
	private int brandListType; //品牌类型  0黑名单  1白名单
	@SerializedName("brand_list")
	private String brandList; //品牌列表
	@SerializedName("app_channel")
	private String appChannel; //渠道列表
	/**
	 * Both version bounds stay raw strings, and this class does not compare them.
	 */
	private String min_version; //最小版本
	private String max_version; //最大版本
	private int link_target; //跳转目标
	private int version_control; //版本控制
	private int is_video; //是否是视频

	private int end_time; //活动结束时间

	/**
	 * picture has no setter, so only deserialization fills it.
	 */
	public String getPicture() {
		return picture;
	}

	public int getEndTime() {
		return end_time;
	}

	public void setEndTime(int end_time) {
		this.end_time = end_time;
	}

	public int getDeviceLevel() {
		return device_level;
	}

	public void setDeviceLevel(int device_level) {
		this.device_level = device_level;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMaxVersion() {
		return max_version;
	}

	public void setMaxVersion(String max_version) {
		this.max_version = max_version;
	}

	public String getMinVersion() {
		return min_version;
	}

	public void setMinVersion(String min_version) {
		this.min_version = min_version;
	}

	public int getLinkTarget() {
		return link_target;
	}

	public void setLinkTarget(int link_target) {
		this.link_target = link_target;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getVersionControl() {
		return version_control;
	}

	public void setVersionControl(int version_control) {
		this.version_control = version_control;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getIsVideo() {
		return is_video;
	}

	public void setIsVideo(int is_video) {
		this.is_video = is_video;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public int getBrandListType() {
		return brandListType;
	}

	public void setBrandListType(int brandListType) {
		this.brandListType = brandListType;
	}

	public String getBrandList() {
		return brandList;
	}

	public void setBrandList(String brandList) {
		this.brandList = brandList;
	}

	public String getAppChannel() {
		return appChannel;
	}

	public void setAppChannel(String appChannel) {
		this.appChannel = appChannel;
	}
}
