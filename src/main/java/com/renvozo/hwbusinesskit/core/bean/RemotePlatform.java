package com.renvozo.hwbusinesskit.core.bean;

/**
 * 远程配置（Firebase）中的平台：只带轮播次数，广告ID以本地配置为准
 */
public class RemotePlatform {
    private String platform;
    private String type;
    private int show_times;
    private int maxShowTimes;
    private int number;

    public String getPlatform() {
        return platform;
    }

    public String getType() {
        return type;
    }

    public int getShow_times() {
        return show_times;
    }

    public int getMaxShowTimes() {
        return maxShowTimes;
    }

    public int getNumber() {
        return number;
    }
}
