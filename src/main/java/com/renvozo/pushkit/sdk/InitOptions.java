/*
 * Collects the push kit's start-up settings in a plain mutable holder. Each field has one getter
 * and one setter, and none of them checks its value, so whatever the app sets is passed on
 * unchanged. Until set, the booleans are false, the strings and the lazy-init list are null, uid
 * is 0 and both hours are -1.
 */
package com.renvozo.pushkit.sdk;

import com.renvozo.pushkit.sdk.info.PushChannel;

import java.util.List;

/**
 * What the app tells the push kit at start-up: who the user is, the app's country and language,
 * the quiet hours and which channels start later.
 */
public class InitOptions {

    private boolean showLog;
    private String flavor;
    private long uid;
    private String imei;
    private String gid;
    private String country;
    private String appLang;
    /**
     * Both hours start at -1 rather than 0 until setStartHour and setEndHour are called; the
     * setters accept any int without a range check.
     */
    private int startHour = -1;
    private int endHour = -1;
    private boolean useHttpSig;
    private boolean useJPush;
    private boolean appAllowSelfWake;
    /**
     * The setter stores the caller's list object itself, so later changes the caller makes to that
     * list show through getLazyInitList.
     */
    private List<PushChannel> lazyInitList;

    /**
     * This boolean getter is named getShowLog, while the other flags use the is prefix.
     */
    public boolean getShowLog() {
        return showLog;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * The getter and setter for gid spell it GID.
     */
    public String getGID() {
        return gid;
    }

    public void setGID(String gid) {
        this.gid = gid;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAppLang() {
        return appLang;
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public boolean isUseHttpSig() {
        return useHttpSig;
    }

    public void setUseHttpSig(boolean useHttpSig) {
        this.useHttpSig = useHttpSig;
    }

    public boolean isUseJPush() {
        return useJPush;
    }

    public void setUseJPush(boolean useJPush) {
        this.useJPush = useJPush;
    }

    public boolean isAppAllowSelfWake() {
        return appAllowSelfWake;
    }

    public void setAppAllowSelfWake(boolean appAllowSelfWake) {
        this.appAllowSelfWake = appAllowSelfWake;
    }

    public List<PushChannel> getLazyInitList() {
        return lazyInitList;
    }

    public void setLazyInitList(List<PushChannel> lazyInitList) {
        this.lazyInitList = lazyInitList;
    }
}
