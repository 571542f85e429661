package com.renvozo.library.optimus.apm;

import android.app.Application;
import android.text.TextUtils;

import com.renvozo.library.gdprsdk.GDPRManager;
import com.renvozo.library.optimus.apm.network.NetworkUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Per-client report settings plus device fields. Getters return whatever was last set, or null
 * until a setter or fillDeviceInfo supplies a value.
 */
public class ApmSession {

    /**
     * This is static, so only the first session built in the process registers the lifecycle
     * watcher; later sessions, even with another Application, add none.
     */
    private static boolean callbacksRegistered = false;
    private Application application;
    private boolean enabled = true;
    private final boolean gdprAllowed;
    private boolean ready = false;

    private String appKey;
    private String appVersion;
    private String sdkVersion;
    private String channelId;
    private int sampleRate = 0;
    private int reportInterval = 0;

    private String oaid;
    private String imei;
    private String mac;
    private String serialNumber;
    private String imsi;
    private String androidId;
    private String sessionId;
    private String wifiName;
    private String romName;
    private String cpuInfo;
    private String screenInfo;
    private String memInfo;
    private String storageInfo;
    private String buildInfo;
    private String networkType;
    private String userAgent;
    private boolean skipCollect = false;
    private JSONObject extraJson;
    private ConcurrentHashMap<String, String> headerMap;

    public ApmSession(Application application, ApmConfig config) {
        // This is checked first because the GDPR check, the lifecycle registration and
        // getAppPackageName all use it. A null config is not checked and throws
        // NullPointerException on the first getter below.
        if (application == null) {
            throw new IllegalArgumentException("Application must not be null.");
        }

        //GDPR用户指令支持
        gdprAllowed = GDPRManager.a(application);

        // Each field takes the config getter named on its line. The matching setters below may
        // replace these values afterwards.
        this.appVersion = config.getAppKey();
        this.appKey = config.getChannel();
        this.sdkVersion = config.getRsaKey();
        this.channelId = config.getPassword();
        this.sampleRate = config.getVersion();
        this.reportInterval = config.getAppVersionCode();

        this.application = application;

        if (!callbacksRegistered) {
            callbacksRegistered = true;

            application.registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher());
        }
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getGdprAllowed() {
        return gdprAllowed;
    }

    public boolean getReady() {
        return ready;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(final String value) {
        this.appVersion = value;
    }

    public void setReportInterval(final int value) {
        this.reportInterval = value;
    }

    public void setEnabled(final boolean value) {
        this.enabled = value;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setAppKey(final String value) {
        this.appKey = value;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setRomName(String romName) {
        this.romName = romName;
    }

    /**
     * Accepts a value and discards it. The other reserved setters do the same.
     */
    public void setReservedOne(final String value) {
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSampleRate(final int value) {
        this.sampleRate = value;
    }

    public void setHeaderMap(ConcurrentHashMap<String, String> hMap) {
        this.headerMap = hMap;
    }

    public void setStorageInfo(String storageInfo) {
        this.storageInfo = storageInfo;
    }

    public void setReservedTwo(final String value) {
    }

    public void setReservedThree(final String value) {
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setBuildInfo(String buildInfo) {
        this.buildInfo = buildInfo;
    }

    public void setScreenInfo(String screenInfo) {
        this.screenInfo = screenInfo;
    }

    public void setCpuInfo(String cpuInfo) {
        this.cpuInfo = cpuInfo;
    }

    public void setReservedFour(final String value) {
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setChannelId(final String value) {
        this.channelId = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setSdkVersion(final String value) {
        this.sdkVersion = value;
    }

    public void setSkipCollect(boolean skipCollect) {
        this.skipCollect = skipCollect;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public String getOaid() {
        return oaid;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setMemInfo(String memInfo) {
        this.memInfo = memInfo;
    }

    public String getRomName() {
        return romName;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getImei() {
        return imei;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public ConcurrentHashMap<String, String> getHeaderMap() {
        return headerMap;
    }

    public String getStorageInfo() {
        return storageInfo;
    }

    public String getImsi() {
        return imsi;
    }

    public String getBuildInfo() {
        return buildInfo;
    }

    public String getScreenInfo() {
        return screenInfo;
    }

    public String getCpuInfo() {
        return cpuInfo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getAppPackageName() {
        return application != null ? application.getPackageName() : "application_null";
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMac() {
        return mac;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getMemInfo() {
        return memInfo;
    }

    /**
     * A null or empty user agent falls back to ApmConfig2.getUploadUrl, so the result also depends
     * on the ready flag at call time.
     */
    public String getUserAgent() {
        return TextUtils.isEmpty(userAgent) ? ApmConfig2.getUploadUrl(ready) : userAgent;
    }

    /**
     * Collects nothing when gdprAllowed or skipCollect is true. Only fields still null are filled,
     * so values from earlier setters win, and an empty string counts as already set.
     */
    public void fillDeviceInfo() {
        if (gdprAllowed || skipCollect) {
            return;
        }

        // Runs before any SdkInfo getter below is read.
        SdkInfo.init(application);

        if (imei == null) {
            imei = SdkInfo.getDeviceModel();
        }

        if (mac == null) {
            mac = SdkInfo.getDeviceId();
        }

        if (oaid == null) {
            oaid = SdkInfo.getImei();
        }

        if (serialNumber == null) {
            serialNumber = NetworkUtils.getNetworkType(application, "");
        }

        if (imsi == null) {
            imsi = SdkInfo.getOsVersion();
        }

        if (wifiName == null) {
            wifiName = SdkInfo.getRomVersion();
        }
    }
}
