/*
 * Holds the settings shared by the localizers: endpoint url, app credentials, timeout in
 * milliseconds, cache and retry options and a debug flag. Instances are mutable beans;
 * LocalizerChain clones one per step and overwrites the copy's timeout, so edits to a copy stay
 * local.
 */
package com.renvozo.countrylocation;

public class LocationConfig implements Cloneable{

    public LocationConfig() {
    }

    /**
     * Sets every field except deviceInfoDisabled, which keeps its initial value; the no-argument
     * constructor keeps all defaults, including a 10000 ms timeout and the built-in url.
     */
    public LocationConfig(String url, String appId, int channel, String accessToken, String appKey, int timeout, boolean offlineAllowed,int retryCount,boolean  debug) {
        this.url = url;
        this.appId = appId;
        this.channel = channel;
        this.accessToken = accessToken;
        this.appKey = appKey;
        this.timeout = timeout;
        this.offlineAllowed = offlineAllowed;
        this.retryCount = retryCount;
        this.debug = debug;
    }

    /**
     * api 地址
     */
    private String url = "https://api.location-service.example/location";
    /**
     * api appID
     */
    private String appId;
    /**
     * api channel
     */
    private int channel;
    /**
     * api accessToken
     */
    private String accessToken;
    /**
     * api appKey
     */
    private String appKey;

    /**
     * 定位超时时间
     */
    private int timeout = 10000;

    /**
     * api 定位是否能使用缓存
     */
    private boolean offlineAllowed = false;


    /**
     * api 失败后重试次数
     */
    private int retryCount = 0;


    /**
     * 是否时调试模式
     */
    private boolean debug = false;

    private boolean deviceInfoDisabled = false;


    private final static String DEFAULT_URL = "https://api.location-service.example/location";

    public String getAppKey() {
        return appKey;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Object.clone copies field by field, and since every field is a primitive or an immutable
     * String, the copy shares nothing mutable. The declared exception cannot occur because the
     * class implements Cloneable, and protected access still lets LocalizerChain call it from the
     * same package.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    public int getChannel() {
        return channel;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAppId() {
        return appId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * True when the lookups must not send device identifiers.
     */
    public boolean isDeviceInfoDisabled() {
        return deviceInfoDisabled;
    }

    public boolean isOfflineAllowed() {
        return offlineAllowed;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setOfflineAllowed(boolean offlineAllowed) {
        this.offlineAllowed = offlineAllowed;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * LocalizerChain lowers this as its steps use up time, never below 0.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
