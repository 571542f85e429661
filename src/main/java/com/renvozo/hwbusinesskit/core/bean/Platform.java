package com.renvozo.hwbusinesskit.core.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 广告位下的一个广告平台：平台名、广告类型、轮播次数与广告ID
 */
public class Platform implements Serializable, Cloneable {
    // 平台名称，如 admob、dfp、mt、s2s
    private String platform;
    // 广告类型，如 native、banner、interstitial、rewarded_video
    private String type;
    // 测试广告ID
    private String test_id;
    // 轮播中的展示次数
    private int show_times;
    // 每日最大展示次数（瀑布流）
    private int maxShowTimes;
    // 广告个数
    private int number;
    private ArrayList<AdId> ad_ids;

    /**
     * The ad id list is copied into a new list, its entries are shared.
     */
    @Override
    public Platform clone() {
        try {
            Platform platform = (Platform) super.clone();
            if (ad_ids != null) {
                platform.ad_ids = new ArrayList<>(ad_ids);
            }
            return platform;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public int getShow_times() {
        return show_times;
    }

    public void setShow_times(int show_times) {
        this.show_times = show_times;
    }

    public int getMaxShowTimes() {
        return maxShowTimes;
    }

    public void setMaxShowTimes(int maxShowTimes) {
        this.maxShowTimes = maxShowTimes;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public ArrayList<AdId> getAd_ids() {
        return ad_ids;
    }

    public void setAd_ids(ArrayList<AdId> ad_ids) {
        this.ad_ids = ad_ids;
    }
}
