/*
 * Holds one ad slot's settings as plain fields with getters and setters, plus three queries over
 * its platform list and its type list. clone returns a copy whose platform and type lists are new
 * lists, so changing the copy's lists leaves this slot's lists as they were. getPlatform finds a
 * platform by name and type, hasSamePlatform compares two slots' platform lists index by index,
 * and containsType checks the slot's own types before its platforms' types. The two lookups treat
 * a null list as having no entries, but hasSamePlatform matches a null list only with another null
 * list.
 */
package com.renvozo.hwbusinesskit.core.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 广告位配置：开关、缓存模式、展示时间与轮播的平台列表
 */
public class AdSlot implements Serializable, Cloneable {
    // 广告位ID
    private String ad_slot_id;
    // 广告位开关
    private boolean ad_switch;
    // 是否瀑布流
    private boolean ad_waterfall;
    // 缓存模式：1 缓存（展示后预加载下一条），2 实时
    private int mode = 2;
    private String ad_config;
    // 展示间隔次数
    private int interval_times;
    private String tag;
    // 热启动距上次退到后台的最小间隔，秒
    private int diffTimeSecond;
    // 展示时间，秒
    private int showTimeSecond;
    // 等待广告的时间，秒
    private int waitTimeSecond;
    private String link;
    private String style;
    // 美图自有广告的类型，如 launch_ad
    private String mt_ad_type;
    // 广告位支持的广告类型
    private ArrayList<String> ad_slot_types;
    /**
     * Kept in the slot's order; hasSamePlatform compares by index, so the same platforms in
     * another order count as different.
     */
    private ArrayList<Platform> platforms;

    /**
     * The platform list is copied entry by entry, so changing the copy's platforms leaves this
     * slot unchanged.
     */
    @Override
    public AdSlot clone() {
        try {
            AdSlot adSlot = (AdSlot) super.clone();
            // A null list stays null in the copy, shared by nothing since there is no list to
            // share.
            if (platforms != null) {
                ArrayList<Platform> copy = new ArrayList<>(platforms.size());
                for (Platform platform : platforms) {
                    copy.add(platform == null ? null : platform.clone());
                }
                adSlot.platforms = copy;
            }
            if (ad_slot_types != null) {
                // The type entries are strings, so a new list holding the same strings is enough
                // to separate the copy.
                adSlot.ad_slot_types = new ArrayList<>(ad_slot_types);
            }
            return adSlot;
        } catch (CloneNotSupportedException e) {
            // AdSlot implements Cloneable, so super.clone does not throw here; callers would
            // otherwise get null.
            return null;
        }
    }

    /**
     * @return 名称与类型都相同的第一个平台，没有时为 null
     */
    public Platform getPlatform(String platformName, String type) {
        // An empty or null name never matches, even if a platform has an empty name.
        if (platforms == null || TextUtils.isEmpty(platformName)) {
            return null;
        }
        for (Platform platform : platforms) {
            // The type uses TextUtils.equals, so a null type finds only a platform whose type is
            // also null; for example, type null skips a platform whose type is "banner".
            if (platform != null && platformName.equals(platform.getPlatform())
                    && TextUtils.equals(type, platform.getType())) {
                return platform;
            }
        }
        return null;
    }

    /**
     * 两个广告位的平台配置（顺序、名称、类型、轮播次数）是否一致
     */
    public boolean hasSamePlatform(AdSlot other) {
        if (other == null) {
            return false;
        }
        ArrayList<Platform> otherPlatforms = other.getPlatforms();
        if (platforms == null || otherPlatforms == null) {
            // True only when both lists are null; a null list and an empty list differ.
            return platforms == otherPlatforms;
        }
        // Lists of different sizes fail before any entry is compared.
        if (platforms.size() != otherPlatforms.size()) {
            return false;
        }
        for (int i = 0; i < platforms.size(); i++) {
            Platform mine = platforms.get(i);
            Platform theirs = otherPlatforms.get(i);
            // A null entry matches only a null entry at the same index: [null, A] against [null,
            // A] passes this step, while [null, A] against [A, null] fails.
            if (mine == null || theirs == null) {
                if (mine != theirs) {
                    return false;
                }
                continue;
            }
            // Only name, type and show count decide equality; other platform fields may differ.
            if (!TextUtils.equals(mine.getPlatform(), theirs.getPlatform())
                    || !TextUtils.equals(mine.getType(), theirs.getType())
                    || mine.getShow_times() != theirs.getShow_times()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 广告位是否支持该广告类型：广告位类型列表中有它，或有平台是该类型
     */
    public boolean containsType(String type) {
        // An empty or null type is never supported, whatever the lists hold.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // The slot's own type list is checked first, so a type listed there is supported even with
        // no platform of it.
        if (ad_slot_types != null && ad_slot_types.contains(type)) {
            return true;
        }
        if (platforms != null) {
            for (Platform platform : platforms) {
                // type.equals skips platforms whose type is null, since the type here is
                // non-empty.
                if (platform != null && type.equals(platform.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getAd_slot_id() {
        return ad_slot_id;
    }

    public void setAd_slot_id(String ad_slot_id) {
        this.ad_slot_id = ad_slot_id;
    }

    public boolean isAd_switch() {
        return ad_switch;
    }

    public void setAd_switch(boolean ad_switch) {
        this.ad_switch = ad_switch;
    }

    public boolean isAd_waterfall() {
        return ad_waterfall;
    }

    public void setAd_waterfall(boolean ad_waterfall) {
        this.ad_waterfall = ad_waterfall;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getAd_config() {
        return ad_config;
    }

    public void setAd_config(String ad_config) {
        this.ad_config = ad_config;
    }

    public int getInterval_times() {
        return interval_times;
    }

    public void setInterval_times(int interval_times) {
        this.interval_times = interval_times;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getDiffTimeSecond() {
        return diffTimeSecond;
    }

    public void setDiffTimeSecond(int diffTimeSecond) {
        this.diffTimeSecond = diffTimeSecond;
    }

    public int getShowTimeSecond() {
        return showTimeSecond;
    }

    public void setShowTimeSecond(int showTimeSecond) {
        this.showTimeSecond = showTimeSecond;
    }

    public int getWaitTimeSecond() {
        return waitTimeSecond;
    }

    public void setWaitTimeSecond(int waitTimeSecond) {
        this.waitTimeSecond = waitTimeSecond;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getMt_ad_type() {
        return mt_ad_type;
    }

    public void setMt_ad_type(String mt_ad_type) {
        this.mt_ad_type = mt_ad_type;
    }

    public ArrayList<String> getAd_slot_types() {
        return ad_slot_types;
    }

    public void setAd_slot_types(ArrayList<String> ad_slot_types) {
        this.ad_slot_types = ad_slot_types;
    }

    public ArrayList<Platform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(ArrayList<Platform> platforms) {
        this.platforms = platforms;
    }
}
