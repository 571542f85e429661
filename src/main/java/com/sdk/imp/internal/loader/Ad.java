/*
 * Holds one ad's fields with plain getters and setters, plus a few checks derived from them.
 * createAd builds an ad from a position string alone. The ext helpers read single keys from a JSON
 * text and fall back to a default when the text is empty, is not valid JSON or lacks the key.
 * isAvailAble compares createTime with pcache to decide whether the ad is still fresh, and the
 * type and show checks only compare numbers.
 */
package com.sdk.imp.internal.loader;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One ad as the ad server sends it and as the ad table stores it (AdMapper names the columns).
 * The ad extension (tact) and the dlink field are JSON objects that hold the extra keys.
 */
public class Ad {

    private String title;
    private String desc;
    private String picUrl;
    private String pkg;
    private String pkgUrl;
    private String downloadNum;
    private double rating;
    /**
     * The value 1 marks a download ad, and any positive value counts as usable.
     */
    private int mtType;
    private int appShowType;
    private String background;
    private String buttonTxt;
    private String html;
    /**
     * JSON text read through getIntValueColumsFromExt and getColumsFromExt, for keys such as wifi
     * and mpa.
     */
    private String extension;
    private String deepLink;
    private String clickTrackingUrl;
    private String thirdImpUrl;
    /**
     * Epoch milliseconds, set by createAd to the current time; isAvailAble measures the ad's age
     * from it.
     */
    private long createTime;
    private String posid;
    /**
     * Any positive count counts as shown.
     */
    private int show;
    private int appId;
    private int brandType;
    private int status;
    private int width;
    private int height;
    private String dlink;
    private String land_url;
    private int eday;
    private int sday;
    private int imp;
    /**
     * Minutes that the ad keeps after createTime; 0 makes it unavailable at once.
     */
    private int pcache;
    private int fw;
    private float price;
    private int resType;
    private boolean needPrepareWebView;

    /** An ad that a deep link names by its position id (the part of pkg before "_"). */
    public static Ad createAd(String posidInfo) {
        Ad ad = new Ad();
        ad.setPkg(posidInfo);
        if (!TextUtils.isEmpty(posidInfo)) {
            // The position id is the text before the first underscore: "1234_5" gives "1234", and
            // a string with no underscore is used whole. An empty or null string leaves posid
            // unset.
            ad.setPosid(posidInfo.split("_")[0]);
        }
        ad.setCreateTime(System.currentTimeMillis());
        return ad;
    }

    /** The string under key in the JSON text ext, or "" when ext has no such key. */
    public String getColumsFromExt(String key, String ext) {
        // For the ext {"mpa":"x"}, the key mpa gives x and any other key gives "".
        JSONObject json = parse(ext);
        return json == null ? "" : json.optString(key, "");
    }

    /** The number under key in the JSON text ext, or def when ext has no such key. */
    public int getIntValueColumsFromExt(String key, String ext, int def) {
        JSONObject json = parse(ext);
        // optInt also turns a numeric string such as "1" into 1.
        return json == null ? def : json.optInt(key, def);
    }

    private static JSONObject parse(String text) {
        // Empty or null text and JSON that does not parse both give null, which the callers turn
        // into their defaults.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** An ad keeps for pcache minutes after it was fetched. */
    public boolean isAvailAble() {
        // The product becomes long at the last multiply: pcache 30 gives 1,800,000 ms, so an ad
        // created at T stays available until T plus 30 minutes.
        return System.currentTimeMillis() - createTime < pcache * 60 * 1000L;
    }

    public boolean isShowed() {
        return show > 0;
    }

    public boolean isMtTypeAvail() {
        return mtType > 0;
    }

    /** Type 1 opens the app's store page. */
    public boolean isDownloadType() {
        return mtType == 1;
    }

    public boolean isDeepLink() {
        // Any non-empty deepLink counts, with no check of its form.
        return !TextUtils.isEmpty(deepLink);
    }

    /** The extension's "wifi" key: 1 plays the ad's video on Wi-Fi only. */
    public boolean isVideoOnlyWifi() {
        // A missing key or an unreadable extension gives 0, so the check is false.
        return getIntValueColumsFromExt("wifi", extension, 0) == 1;
    }

    /** The extension's "mpa" key. */
    public String getMpa() {
        return getColumsFromExt("mpa", extension);
    }

    /**
     * Plain accessors with no checks or copying; setting createTime or pcache changes what
     * isAvailAble returns.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getPkg() { return pkg; }
    public void setPkg(String pkg) { this.pkg = pkg; }
    public String getPkgUrl() { return pkgUrl; }
    public void setPkgUrl(String pkgUrl) { this.pkgUrl = pkgUrl; }
    public String getDownloadNum() { return downloadNum; }
    public void setDownloadNum(String downloadNum) { this.downloadNum = downloadNum; }
    public double getRating() { return rating; }
    public void setRating(double rating) { this.rating = rating; }
    public int getMtType() { return mtType; }
    public void setMtType(int mtType) { this.mtType = mtType; }
    public int getAppShowType() { return appShowType; }
    public void setAppShowType(int appShowType) { this.appShowType = appShowType; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public String getButtonTxt() { return buttonTxt; }
    public void setButtonTxt(String buttonTxt) { this.buttonTxt = buttonTxt; }
    public String getHtml() { return html; }
    public void setHtml(String html) { this.html = html; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getDeepLink() { return deepLink; }
    public void setDeepLink(String deepLink) { this.deepLink = deepLink; }
    public String getClickTrackingUrl() { return clickTrackingUrl; }
    public void setClickTrackingUrl(String clickTrackingUrl) { this.clickTrackingUrl = clickTrackingUrl; }
    public String getThirdImpUrl() { return thirdImpUrl; }
    public void setThirdImpUrl(String thirdImpUrl) { this.thirdImpUrl = thirdImpUrl; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public String getPosid() { return posid; }
    public void setPosid(String posid) { this.posid = posid; }
    public int getShow() { return show; }
    public void setShow(int show) { this.show = show; }
    public int getAppId() { return appId; }
    public void setAppId(int appId) { this.appId = appId; }
    public int getBrandType() { return brandType; }
    public void setBrandType(int brandType) { this.brandType = brandType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getDlink() { return dlink; }
    public void setDlink(String dlink) { this.dlink = dlink; }
    public String getLand_url() { return land_url; }
    public void setLand_url(String land_url) { this.land_url = land_url; }
    public int getEday() { return eday; }
    public void setEday(int eday) { this.eday = eday; }
    public int getSday() { return sday; }
    public void setSday(int sday) { this.sday = sday; }
    public int getImp() { return imp; }
    public void setImp(int imp) { this.imp = imp; }
    public int getPcache() { return pcache; }
    public void setPcache(int pcache) { this.pcache = pcache; }
    public int getFw() { return fw; }
    public void setFw(int fw) { this.fw = fw; }
    public float getPrice() { return price; }
    public void setPrice(float price) { this.price = price; }
    public int getResType() { return resType; }
    public void setResType(int resType) { this.resType = resType; }
    public boolean isNeedPrepareWebView() { return needPrepareWebView; }
    public void setNeedPrepareWebView(boolean needPrepareWebView) { this.needPrepareWebView = needPrepareWebView; }
}
