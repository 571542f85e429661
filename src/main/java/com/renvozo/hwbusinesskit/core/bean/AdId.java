/*
 * Describes the ids of one ad slot: a default ad_id, a cache mode, a style and an optional list of
 * waterfall ids. getAdId picks the waterfall entry for a platform index when it is in range and
 * otherwise falls back to ad_id. Copies made by copy or clone are shallow.
 */
package com.renvozo.hwbusinesskit.core.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 广告位ID封装实体
 */
public class AdId implements Serializable, Cloneable {
    // 广告ID
    private String ad_id = "";
    private int cache_mode = 0;
    //广告样式
    private String style = "";
    // 瀑布流ids
    private ArrayList<String> waterfall_ids;

    /**
     * Object.clone copies fields shallowly, so the copy shares the same waterfall_ids list.
     * Returns null instead of throwing if cloning is refused.
     */
    public AdId copy() {
        AnrTracer.begin(61345);
        try {
            AdId adId = (AdId) super.clone();
            AnrTracer.end(61345);
            return adId;
        } catch (CloneNotSupportedException e) {
            AnrTracer.end(61345);
            return null;
        }
    }

    /**
     * Delegates to copy, so it reports a refused clone as null, not as an exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        AnrTracer.begin(61355);
        AdId clone = copy();
        AnrTracer.end(61355);
        return clone;
    }

    /**
     * With waterfall ids ["x", "y"], index 1 gives "y", while index 2 or -1 gives ad_id; a null or
     * empty list always gives ad_id.
     */
    public String getAdId(int platformIndex) {
        AnrTracer.begin(61353);
        if (platformIndex >= 0 && waterfall_ids != null && !waterfall_ids.isEmpty()
                && platformIndex < waterfall_ids.size()) {
            String waterfallId = waterfall_ids.get(platformIndex);
            AnrTracer.end(61353);
            return waterfallId;
        }
        String defaultId = ad_id;
        AnrTracer.end(61353);
        return defaultId;
    }

    public String getAd_id() {
        AnrTracer.begin(61346);
        String adId = ad_id;
        AnrTracer.end(61346);
        return adId;
    }

    public int getCache_mode() {
        AnrTracer.begin(61350);
        int cacheMode = cache_mode;
        AnrTracer.end(61350);
        return cacheMode;
    }

    public String getStyle() {
        AnrTracer.begin(61348);
        String currentStyle = style;
        AnrTracer.end(61348);
        return currentStyle;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public ArrayList<String> getWaterfall_ids() {
        AnrTracer.begin(61352);
        ArrayList<String> waterfallIds = waterfall_ids;
        AnrTracer.end(61352);
        return waterfallIds;
    }

    public void setAd_id(String adId) {
        AnrTracer.begin(61347);
        ad_id = adId;
        AnrTracer.end(61347);
    }

    public void setCache_mode(int cacheMode) {
        AnrTracer.begin(61351);
        cache_mode = cacheMode;
        AnrTracer.end(61351);
    }

    public void setStyle(String newStyle) {
        AnrTracer.begin(61349);
        style = newStyle;
        AnrTracer.end(61349);
    }

    /**
     * Keeps the caller's list, so later changes to it change getAdId results.
     */
    public void setWaterfall_ids(ArrayList<String> waterfallIds) {
        AnrTracer.begin(61354);
        waterfall_ids = waterfallIds;
        AnrTracer.end(61354);
    }
}
