package com.elrovio.billing.bean.subsconfig;

import java.io.Serializable;
import java.util.List;

/**
 * One promotion or activity of the subscription config: its month and year offers, countdown,
 * title picture and feature lines with their text colour.
 */
public class Config implements Serializable {
    private String id;
    private SubsPeriodConfig month;
    private SubsPeriodConfig year;
    private Countdown countdown;
    private String mainTitlePic;
    private String contentColor;
    private List<ContentConfig> contents;

    public String getId() {
        return id;
    }

    public SubsPeriodConfig getMonth() {
        return month;
    }

    public SubsPeriodConfig getYear() {
        return year;
    }

    public Countdown getCountdown() {
        return countdown;
    }

    public String getMainTitlePic() {
        return mainTitlePic;
    }

    public String getContentColor() {
        return contentColor;
    }

    public List<ContentConfig> getContents() {
        return contents;
    }
}
