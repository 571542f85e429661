/*
 * Serializable holder for five optional strings: url, mode, thumbnail, theme and item. Each getter
 * and setter does its single field access between AnrTracer.enter and AnrTracer.exit calls, and
 * each method passes its own distinct id.
 */
package com.elrovio.push.bean;

import java.io.Serializable;

public class ExtraBean implements Serializable {
    /**
     * All five fields start out null and stay null until their setter is called, so each getter
     * returns null in that case.
     */
    private String url;
    private String mode;
    private String thumbnail;
    private String theme;
    private String item;

    /**
     * The field is copied into a local so that exit runs after the read and before the return; any
     * new accessor should keep this enter, work, exit order.
     */
    public String getItem() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31312);
        String item = this.item;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31312);
        return item;
    }

    public String getMode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31308);
        String mode = this.mode;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31308);
        return mode;
    }

    public String getTheme() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31310);
        String theme = this.theme;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31310);
        return theme;
    }

    public String getThumbnail() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31306);
        String thumbnail = this.thumbnail;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31306);
        return thumbnail;
    }

    public String getUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31314);
        String url = this.url;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31314);
        return url;
    }

    /**
     * Stores the given reference as it is, with no null or empty check.
     */
    public void setItem(String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31313);
        this.item = s;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31313);
    }

    public void setMode(String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31309);
        this.mode = s;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31309);
    }

    public void setTheme(String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31311);
        this.theme = s;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31311);
    }

    public void setThumbnail(String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31307);
        this.thumbnail = s;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31307);
    }

    public void setUrl(String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31315);
        this.url = s;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31315);
    }
}
