/*
 * Supplies the device and app values that NetConfig exposes to requests. Subclasses implement the
 * abstract getters, and the package-private resolve methods call them on demand, cache the answer
 * in a field and turn null into an empty string. NetConfig calls only the resolve methods plus the
 * two list getters, so the abstract getters may run more than once, but callers never get null
 * from a String resolver.
 */
package com.renvozo.global.billing.net.http;

import com.renvozo.global.billing.net.NetConstants;

import android.text.TextUtils;

import app.util.AppContextHolder;
import app.util.AppUtil;

import java.util.List;

/**
 * The basic request params.
 */
public abstract class BaseRequestParams {

    private List<String> headerList;

    private List<String> paramList;

    private String sdkVersion;

    private String channel;

    private String appId;

    private String appVersion;

    private String simOperator;

    private String timeZone;

    private String deviceLocale;

    private String country;

    private String regionCode;

    private String gid;

    private String slug;

    private String uDeviceId;

    public abstract String getSdkVersion();

    public abstract String getChannel();

    public abstract String getAppId();

    public abstract String getLanguage();

    public abstract String getTimeZone();

    public abstract List<String> getHeaderList();

    public abstract List<String> getParamList();

    public abstract String getDeviceLocale();

    public abstract String getCountry2();

    public abstract String getGid();

    public abstract String getRegionCode();

    public abstract NetConstants.ServerType getServerType();

    public abstract String getSlug();

    public abstract String getUDeviceId();

    /**
     * A value is cached only when non-empty: TextUtils.isEmpty treats null and "" alike, so if
     * getSlug returns null or "" the field holds "" and getSlug is called again on the next
     * resolve. The resolvers below that use a field follow the same rule. No locking is used, so
     * two threads may both call the subclass getter.
     */
    String resolveSlug() {
        if (TextUtils.isEmpty(slug)) {
            slug = getSlug();
            if (slug == null) {
                slug = "";
            }
        }
        return slug;
    }

    String resolveUDeviceId() {
        if (TextUtils.isEmpty(uDeviceId)) {
            uDeviceId = getUDeviceId();
            if (uDeviceId == null) {
                uDeviceId = "";
            }
        }
        return uDeviceId;
    }

    String resolveSdkVersion() {
        if (TextUtils.isEmpty(sdkVersion)) {
            sdkVersion = getSdkVersion();
            if (sdkVersion == null) {
                sdkVersion = "";
            }
        }
        return sdkVersion;
    }

    String resolveChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = getChannel();
            if (channel == null) {
                channel = "";
            }
        }
        return channel;
    }

    String resolveAppId() {
        if (TextUtils.isEmpty(appId)) {
            appId = getAppId();
            if (appId == null) {
                appId = "";
            }
        }
        return appId;
    }

    /**
     * Unlike the others, the language is not cached: getLanguage runs on every call, so a change
     * in the subclass's answer shows up in the next request.
     */
    String resolveLanguage() {
        String language = getLanguage();
        if (language == null) {
            language = "";
        }
        return language;
    }

    /**
     * Reads the version code from AppUtil and stores it as a decimal string, e.g. 42 becomes "42";
     * a code of 0 is stored as "", which leaves the field empty so the lookup repeats on the next
     * call.
     */
    String resolveAppVersion() {
        if (TextUtils.isEmpty(appVersion)) {
            final int appVersionCode = AppUtil.getVersionCode(AppContextHolder.getAppContext());
            if (appVersionCode == 0) {
                appVersion = "";
            } else {
                appVersion = appVersionCode + "";
            }
        }

        return appVersion;
    }

    /**
     * The field is filled from the app package name rather than from a subclass getter, and is
     * kept once non-empty.
     */
    String resolveSimOperator() {
        if (TextUtils.isEmpty(simOperator)) {
            simOperator = AppUtil.getAppPackageName(AppContextHolder.getAppContext());
            if (simOperator == null) {
                simOperator = "";
            }
        }
        return simOperator;
    }

    String resolveTimeZone() {
        if (TextUtils.isEmpty(timeZone)) {
            timeZone = getTimeZone();
            if (timeZone == null) {
                timeZone = "";
            }
        }
        return timeZone;
    }

    String resolveDeviceLocale() {
        if (TextUtils.isEmpty(deviceLocale)) {
            deviceLocale = getDeviceLocale();
            if (deviceLocale == null) {
                deviceLocale = "";
            }
        }
        return deviceLocale;
    }

    String resolveCountry() {
        if (TextUtils.isEmpty(country)) {
            country = getCountry2();
            if (country == null) {
                country = "";
            }
        }
        return country;
    }

    String resolveGid() {
        if (TextUtils.isEmpty(gid)) {
            gid = getGid();
            if (gid == null) {
                gid = "";
            }
        }
        return gid;
    }

    String resolveRegionCode() {
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = getRegionCode();
            if (regionCode == null) {
                regionCode = "";
            }
        }
        return regionCode;
    }


    /**
     * Passed straight through without caching or null handling; a null result makes HttpRequest
     * fall back to its default server type.
     */
    NetConstants.ServerType resolveServerType() {
        return getServerType();
    }
}
