/*
 * Holds the data of one ad together with local display state. AdShownRunnable sets the shown flag
 * on a cached instance, and Gson writes the instance into the "mt_ad_data" disk cache as part of
 * HWBusinessMtAdCollection. Each accessor only reads or writes its own field between an AnrTracer
 * enter and exit. Gson uses the field names as JSON keys by default, so these names fix the stored
 * format.
 */
package com.renvozo.hwbusinesskit.core.mt.bean;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.io.Serializable;

/**
 * 启动页广告
 */
public class HWBusinessMtAd implements Serializable {

    /**
     * AdShownRunnable compares this value with its adId to find the cached ad to mark; if two ads
     * share an id, only the first in the list is marked.
     */
    private int id;
    /**
     * Under Gson's default naming, snake_case names such as after_action, loading_time, block_show
     * and block_click become the JSON keys, so renaming a field changes the format that is stored
     * and read back.
     */
    private int after_action;
    private String picture;
    private String video;
    private String url;
    /**
     * Stays 0 unless it is set or read from data.
     */
    private int loading_time = 0;
    private String block_show;
    private String block_click;

    /**
     * Starts false; AdShownRunnable sets it to true once the ad has been displayed, and the flag
     * is saved to disk with the rest of the collection, so it is part of the cached state.
     */
    private boolean isShowed = false;;
    /**
     * Starts false and is independent of isShowed, so an ad can carry either flag, both or
     * neither.
     */
    private boolean isShowFailed = false;
    /**
     * Both time values start at 0 and are only stored and returned here; nothing in this class
     * computes or checks them.
     */
    private int endTime = 0;
    private int showTime = 0;

    /**
     * Every accessor brackets its field access with AnrTracer.enter(n) and exit(n) using a number unique to
     * that accessor; keep each pair matched when adding or changing accessors.
     */
    public int getAfter_action() {
        AnrTracer.enter(60553);
        // The field is copied into a local before exit is called, so the read happens inside the
        // traced span; every getter here follows the same order of read, exit, return.
        int after_action = this.after_action;
        AnrTracer.exit(60553);
        return after_action;
    }

    public void setAfter_action(int after_action) {
        AnrTracer.enter(60554);
        this.after_action = after_action;
        AnrTracer.exit(60554);
    }

    public String getBlock_click() {
        AnrTracer.enter(60565);
        String block_click = this.block_click;
        AnrTracer.exit(60565);
        return block_click;
    }

    public void setBlock_click(String block_click) {
        AnrTracer.enter(60566);
        this.block_click = block_click;
        AnrTracer.exit(60566);
    }

    public String getBlock_show() {
        AnrTracer.enter(60563);
        String block_show = this.block_show;
        AnrTracer.exit(60563);
        return block_show;
    }

    public void setBlock_show(String block_show) {
        AnrTracer.enter(60564);
        this.block_show = block_show;
        AnrTracer.exit(60564);
    }

    public int getEndTime() {
        AnrTracer.enter(60571);
        int endTime = this.endTime;
        AnrTracer.exit(60571);
        return endTime;
    }

    public void setEndTime(int endTime) {
        AnrTracer.enter(60572);
        this.endTime = endTime;
        AnrTracer.exit(60572);
    }

    public int getId() {
        AnrTracer.enter(60551);
        int id = this.id;
        AnrTracer.exit(60551);
        return id;
    }

    public void setId(int id) {
        AnrTracer.enter(60552);
        this.id = id;
        AnrTracer.exit(60552);
    }

    public int getLoading_time() {
        AnrTracer.enter(60561);
        int loading_time = this.loading_time;
        AnrTracer.exit(60561);
        return loading_time;
    }

    public void setLoading_time(int loading_time) {
        AnrTracer.enter(60562);
        this.loading_time = loading_time;
        AnrTracer.exit(60562);
    }

    public String getPicture() {
        AnrTracer.enter(60555);
        String picture = this.picture;
        AnrTracer.exit(60555);
        return picture;
    }

    public void setPicture(String picture) {
        AnrTracer.enter(60556);
        this.picture = picture;
        AnrTracer.exit(60556);
    }

    public int getShowTime() {
        AnrTracer.enter(60573);
        int showTime = this.showTime;
        AnrTracer.exit(60573);
        return showTime;
    }

    public void setShowTime(int showTime) {
        AnrTracer.enter(60574);
        this.showTime = showTime;
        AnrTracer.exit(60574);
    }

    public String getUrl() {
        AnrTracer.enter(60559);
        String url = this.url;
        AnrTracer.exit(60559);
        return url;
    }

    public void setUrl(String url) {
        AnrTracer.enter(60560);
        this.url = url;
        AnrTracer.exit(60560);
    }

    public String getVideo() {
        AnrTracer.enter(60558);
        String video = this.video;
        AnrTracer.exit(60558);
        return video;
    }

    public void setVideo(String video) {
        AnrTracer.enter(60557);
        this.video = video;
        AnrTracer.exit(60557);
    }

    public boolean isShowFailed() {
        AnrTracer.enter(60569);
        boolean isShowFailed = this.isShowFailed;
        AnrTracer.exit(60569);
        return isShowFailed;
    }

    public void setShowFailed(boolean showFailed) {
        AnrTracer.enter(60570);
        isShowFailed = showFailed;
        AnrTracer.exit(60570);
    }

    public boolean isShowed() {
        AnrTracer.enter(60567);
        boolean isShowed = this.isShowed;
        AnrTracer.exit(60567);
        return isShowed;
    }

    public void setShowed(boolean showed) {
        AnrTracer.enter(60568);
        isShowed = showed;
        AnrTracer.exit(60568);
    }
}
