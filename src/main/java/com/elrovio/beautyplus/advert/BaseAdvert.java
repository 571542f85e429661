/*
 * Common fields shared by HomeAdvert and ShareAdvert: an id, version and weight numbers, the
 * picture, click action and link, a local image path and channel settings. Fields are protected so
 * subclasses such as HomeAdvert can fill them directly in constructors, and every accessor passes
 * values through without checks.
 */
package com.elrovio.beautyplus.advert;

import java.io.Serializable;

public class BaseAdvert implements Serializable {

    /**
     * Fixes the serialization stream version for this class; changing it makes previously
     * serialized instances fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 漫画广告
     */
    public static final int COMIC_ADVERT_TYPE = 6;

    protected int id;

    protected int ad_version;

    protected int ad_version_type;

    /**
     * These explicit zeros equal the default for int, so a new instance and one read from data
     * lacking these values both start at 0.
     */
    protected int ad_weight = 0;
    protected int ad_weight_after = 0;
    protected int ad_type = 0;

    protected String picture;//图片地址

    protected int after_action;//点击动作

    protected String url;//网络链接

    protected String imgPath;//本地图片路径

    /**
     * channel_list is kept as a single String and passed through as is; this class does not split
     * or parse it.
     */
    protected String channel_list;
    protected int channel_type;

    public int getAdVersion() {
        return ad_version;
    }

    public int getAdVersionType() {
        return ad_version_type;
    }

    public int getAdWeight() {
        return ad_weight;
    }

    public int getAdWeightAfter() {
        return ad_weight_after;
    }

    public int getAfterAction() {
        return after_action;
    }

    public String getChannelList() {
        return channel_list;
    }

    public int getChannelType() {
        return channel_type;
    }

    public int getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public void setAdVersion(int adVersion) {
        this.ad_version = adVersion;
    }

    public void setAdVersionType(int adVersionType) {
        this.ad_version_type = adVersionType;
    }

    public void setAdWeight(int adWeight) {
        this.ad_weight = adWeight;
    }

    public void setAdWeightAfter(int adWeightAfter) {
        this.ad_weight_after = adWeightAfter;
    }

    public void setAfterAction(int afterAction) {
        this.after_action = afterAction;
    }

    public void setChannelList(String channel_list) {
        this.channel_list = channel_list;
    }

    public void setChannelType(int channel_type) {
        this.channel_type = channel_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
