package com.renvozo.hwbusinesskit.core.mt.bean;

import com.renvozo.library.appcia.anr.a;

import java.io.Serializable;

/**
 * 启动页广告
 */
public class HWBusinessMtAd implements Serializable {

    private int id;
    private int after_action;
    private String picture;
    private String video;
    private String url;
    /**
     * Defaults to 0 when the field is absent from the data.
     */
    private int loading_time = 0;
    private String block_show;
    private String block_click;

    /**
     * Runtime state, not set by the ad fields; it is serialized with the ad, so a flag saved to
     * the disk cache is read back with it.
     */
    private boolean isShowed = false;;
    private boolean isShowFailed = false;
    private int endTime = 0;
    private int showTime = 0;

    /**
     * Every accessor brackets its field access with a.e(n) and a.a(n) using a number unique to
     * that accessor; keep each pair matched when adding or changing accessors.
     */
    public int getAfter_action() {
        a.e(60553);
        int after_action = this.after_action;
        a.a(60553);
        return after_action;
    }

    public void setAfter_action(int after_action) {
        a.e(60554);
        this.after_action = after_action;
        a.a(60554);
    }

    public String getBlock_click() {
        a.e(60565);
        String block_click = this.block_click;
        a.a(60565);
        return block_click;
    }

    public void setBlock_click(String block_click) {
        a.e(60566);
        this.block_click = block_click;
        a.a(60566);
    }

    public String getBlock_show() {
        a.e(60563);
        String block_show = this.block_show;
        a.a(60563);
        return block_show;
    }

    public void setBlock_show(String block_show) {
        a.e(60564);
        this.block_show = block_show;
        a.a(60564);
    }

    public int getEndTime() {
        a.e(60571);
        int endTime = this.endTime;
        a.a(60571);
        return endTime;
    }

    public void setEndTime(int endTime) {
        a.e(60572);
        this.endTime = endTime;
        a.a(60572);
    }

    public int getId() {
        a.e(60551);
        int id = this.id;
        a.a(60551);
        return id;
    }

    public void setId(int id) {
        a.e(60552);
        this.id = id;
        a.a(60552);
    }

    public int getLoading_time() {
        a.e(60561);
        int loading_time = this.loading_time;
        a.a(60561);
        return loading_time;
    }

    public void setLoading_time(int loading_time) {
        a.e(60562);
        this.loading_time = loading_time;
        a.a(60562);
    }

    public String getPicture() {
        a.e(60555);
        String picture = this.picture;
        a.a(60555);
        return picture;
    }

    public void setPicture(String picture) {
        a.e(60556);
        this.picture = picture;
        a.a(60556);
    }

    public int getShowTime() {
        a.e(60573);
        int showTime = this.showTime;
        a.a(60573);
        return showTime;
    }

    public void setShowTime(int showTime) {
        a.e(60574);
        this.showTime = showTime;
        a.a(60574);
    }

    public String getUrl() {
        a.e(60559);
        String url = this.url;
        a.a(60559);
        return url;
    }

    public void setUrl(String url) {
        a.e(60560);
        this.url = url;
        a.a(60560);
    }

    public String getVideo() {
        a.e(60558);
        String video = this.video;
        a.a(60558);
        return video;
    }

    /**
     * Note the setter uses 60557 and the getter 60558, the reverse of the order used by the other
     * pairs.
     */
    public void setVideo(String video) {
        a.e(60557);
        this.video = video;
        a.a(60557);
    }

    public boolean isShowFailed() {
        a.e(60569);
        boolean isShowFailed = this.isShowFailed;
        a.a(60569);
        return isShowFailed;
    }

    public void setShowFailed(boolean showFailed) {
        a.e(60570);
        isShowFailed = showFailed;
        a.a(60570);
    }

    public boolean isShowed() {
        a.e(60567);
        boolean isShowed = this.isShowed;
        a.a(60567);
        return isShowed;
    }

    public void setShowed(boolean showed) {
        a.e(60568);
        isShowed = showed;
        a.a(60568);
    }
}
