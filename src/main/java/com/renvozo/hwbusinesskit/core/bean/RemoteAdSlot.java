package com.renvozo.hwbusinesskit.core.bean;

import java.util.ArrayList;

/**
 * 远程配置（Firebase）中一个广告位的JSON，键为广告位ID
 */
public class RemoteAdSlot {
    private int mode;
    private boolean ad_switch;
    private String ad_config;
    private int interval_times;
    private String tag;
    private int diffTimeSecond;
    private int showTimeSecond;
    private int waitTimeSecond;
    private String link;
    private String style;
    private ArrayList<RemotePlatform> platforms;

    public int getMode() {
        return mode;
    }

    public boolean isAd_switch() {
        return ad_switch;
    }

    public String getAd_config() {
        return ad_config;
    }

    public int getInterval_times() {
        return interval_times;
    }

    public String getTag() {
        return tag;
    }

    public int getDiffTimeSecond() {
        return diffTimeSecond;
    }

    public int getShowTimeSecond() {
        return showTimeSecond;
    }

    public int getWaitTimeSecond() {
        return waitTimeSecond;
    }

    public String getLink() {
        return link;
    }

    public String getStyle() {
        return style;
    }

    public ArrayList<RemotePlatform> getPlatforms() {
        return platforms;
    }
}
