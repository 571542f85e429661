/*
 * Holds the state of one monitoring session: values seeded from an ApmConfig, device and network
 * details collected on request, and flags that gate collection and uploads. The constructor reads
 * the GDPR flag, copies config values into fields and, on the first construction in the process,
 * registers an ActivityLifecycleWatcher on the application. fillDeviceInfo fills device fields
 * that are still null, refreshClientInfo re-reads the device, network and locale fields, and
 * getInfo hands this session to ClientInfoBuilder. Most members are plain getters and setters; a
 * few read through to the config or fall back to it.
 */
package com.renvozo.library.optimus.apm;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.gdprsdk.GDPRManager;
import com.renvozo.library.optimus.apm.network.DeviceUtils;
import com.renvozo.library.optimus.apm.network.NetworkUtils;
import com.renvozo.library.optimus.apm.network.ScreenInfo;
import com.renvozo.library.optimus.apm.network.SimInfoUtils;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ApmSession {

    /**
     * Static, so shared by every session; the first constructor flips it, and later sessions, even
     * on another Application, register no further watcher.
     */
    private static boolean callbacksRegistered = false;
    private Application application;
    private boolean enabled = true;
    /**
     * Read once in the constructor from GDPRManager.a and never changed; when true, fillDeviceInfo
     * collects nothing and isGdprRestricted returns true.
     */
    private final boolean gdprAllowed;
    /**
     * Only setReady changes this; getUploadUrl passes it to ApmConfig2 whenever no upload URL of
     * its own is set.
     */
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
    private String osVersion;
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
    private String uploadUrl;
    /**
     * When true, fillDeviceInfo returns at once, just as when gdprAllowed is true.
     */
    private boolean skipCollect = false;
    private JSONObject extraJson;
    private ConcurrentHashMap<String, String> headerMap;

    /**
     * Kept because getChannel, getSessionKey, getSessionSecret and getSessionType read it on every
     * call instead of using the seeded fields.
     */
    private final ApmConfig config;
    private String uid;
    private String channel;
    private boolean strictMode;
    private JSONObject strategy;
    private ConcurrentHashMap<String, String> extra;
    private String deviceModel;
    private String resolution;
    private String carrier;
    private String network;
    private String language;
    private String country;
    private String timezone;
    private String city;
    private String gid;
    private String token;
    private String longitude;
    private String latitude;
    private String advertisingId;
    private long lastUploadTime;

    /**
     * The config must also be non-null, since its getters are called before any other check; only
     * a null application gets the explicit exception.
     */
    public ApmSession(Application application, ApmConfig config) {
        if (application == null) {
            throw new IllegalArgumentException("Application must not be null.");
        }

        //GDPR用户指令支持
        gdprAllowed = GDPRManager.a(application);

        // These six fields are only starting values: the matching setters replace them, while the
        // config-backed getters are unaffected, so after setChannelId the value of getChannelId
        // changes but getSessionSecret still returns config.getPassword().
        this.appVersion = config.getAppKey();
        this.appKey = config.getChannel();
        this.sdkVersion = config.getRsaKey();
        this.channelId = config.getPassword();
        this.sampleRate = config.getVersion();
        this.reportInterval = config.getAppVersionCode();
        this.config = config;

        this.application = application;

        // The flag is set before the call, so even a session built in another part of the app
        // registers nothing more.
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

    public void setReservedOne(final String value) {
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSampleRate(final int value) {
        this.sampleRate = value;
    }

    /**
     * The map is stored as given, so later changes the caller makes to it show up in getHeaderMap.
     */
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

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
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

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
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

    public String getOsVersion() {
        return osVersion;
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

    /**
     * Returns the literal "application_null" in place of a package name when the application is
     * null; getPackageName returns the same value.
     */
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
     * A null or empty upload URL falls back to ApmConfig2.getUploadUrl, so the result also depends
     * on the ready flag at call time.
     */
    public String getUploadUrl() {
        return TextUtils.isEmpty(uploadUrl) ? ApmConfig2.getUploadUrl(ready) : uploadUrl;
    }

    /**
     * Fills device fields once per null field; for example, with mac set by setMac and imei still
     * null, only imei is filled and the caller's mac is kept.
     */
    public void fillDeviceInfo() {
        if (gdprAllowed || skipCollect) {
            return;
        }

        // Runs before every SdkInfo read below, on every call that gets past the GDPR and skip
        // checks, even when no field is left null.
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

        // Each step tests and fills its own field, so a field set to an empty string through its
        // setter counts as present and is not replaced.
        if (serialNumber == null) {
            serialNumber = NetworkUtils.getNetworkType(application, "");
        }

        if (osVersion == null) {
            osVersion = SdkInfo.getOsVersion();
        }

        if (wifiName == null) {
            wifiName = SdkInfo.getRomVersion();
        }
    }

    public boolean isGdpr() {
        return gdprAllowed;
    }

    /** Strict mode also holds uploads back, as the GDPR flag does. */
    public boolean isGdprRestricted() {
        return gdprAllowed || strictMode;
    }

    /** Failed uploads are kept for a later try unless the session is disabled. */
    public boolean isCacheEnabled() {
        return enabled;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /** The channel set on the session, else the one from the config. */
    public String getChannel() {
        return channel != null ? channel : config.getChannel();
    }

    /** Strict mode points the strategy request at the pre-release server. */
    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    /**
     * Returns the same flag as setStrictMode stores, so turning strict mode on also makes
     * isGdprRestricted return true.
     */
    public boolean isPreStrategy() {
        return strictMode;
    }

    public JSONObject getStrategy() {
        return strategy;
    }

    public void setStrategy(JSONObject strategy) {
        this.strategy = strategy;
    }

    public ConcurrentHashMap<String, String> getExtra() {
        return extra;
    }

    public void setExtra(ConcurrentHashMap<String, String> extra) {
        this.extra = extra;
    }

    /** Client info sent with the strategy request, without a log type. */
    public String getInfo() {
        // Built afresh from the session's current fields on each call, so values set or refreshed
        // since the last call are included.
        return ClientInfoBuilder.build(this, null);
    }

    /** The key, secret and version that the payload processing encrypts with, from the config. */
    public String getSessionKey() {
        return config.getRsaKey();
    }

    public String getSessionSecret() {
        return config.getPassword();
    }

    public int getSessionType() {
        return config.getVersion();
    }

    /** Reads the device, network and locale fields again; the upload's client info carries them. */
    public void refreshClientInfo() {
        // Each field is overwritten on every call, unlike fillDeviceInfo, which keeps values
        // already set.
        deviceModel = Build.MODEL;
        resolution = ScreenInfo.getResolution(application);
        carrier = SimInfoUtils.getSimOperatorName(application, "");
        network = NetworkUtils.getNetworkType(application, "");
        language = Locale.getDefault().getLanguage();
        country = Locale.getDefault().getCountry();
        timezone = DeviceUtils.getGmtOffset();
    }

    /**
     * Null until refreshClientInfo has run once; the same holds for the resolution, carrier,
     * network, language, country and timezone getters below.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    public String getResolution() {
        return resolution;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getNetwork() {
        return network;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getCity() {
        return city;
    }

    public String getGid() {
        return gid;
    }

    /**
     * A plain field with no fallback; getGid returns null until this is called.
     */
    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getToken() {
        return token;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    /**
     * Same result as getAppPackageName, including its placeholder when the application is null.
     */
    public String getPackageName() {
        return getAppPackageName();
    }

    public long getLastUploadTime() {
        return lastUploadTime;
    }
}
