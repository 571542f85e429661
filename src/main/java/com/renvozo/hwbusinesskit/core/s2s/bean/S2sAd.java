/*
 * Holds one native ad from a server response: its texts, its call-to-action, image, logo and video
 * URLs, and its impression and click URL lists. Two fields are written locally, the expiry time
 * and the shown flag, and only those two have setters. No code in this class assigns the other
 * fields, so each holds whatever filled the object, or null.
 */
package com.renvozo.hwbusinesskit.core.s2s.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 服务端（s2s）返回的一条原生广告
 */
public class S2sAd implements Serializable {
    private String ad_id;
    private String ad_type;
    private String platform;
    private String title;
    private String body;
    private String call_title;
    private String call_url;
    private String image_url;
    private String logo_url;
    private String video_url;
    /**
     * The getters return these lists themselves, not copies, so a caller that changes one changes
     * the ad; a list absent from the data stays null.
     */
    private ArrayList<String> impression_urls;
    private ArrayList<String> click_urls;
    // 过期时间，服务端给秒，本地存毫秒
    private long expiration_time;
    // 本地记录：是否已展示
    private boolean showed;

    public String getAd_id() {
        return ad_id;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCall_title() {
        return call_title;
    }

    public String getCall_url() {
        return call_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public ArrayList<String> getImpression_urls() {
        return impression_urls;
    }

    public ArrayList<String> getClick_urls() {
        return click_urls;
    }

    public long getExpiration_time() {
        return expiration_time;
    }

    /**
     * Stores the value as given, with no unit conversion, so the caller must already pass
     * milliseconds.
     */
    public void setExpiration_time(long expiration_time) {
        this.expiration_time = expiration_time;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }
}
