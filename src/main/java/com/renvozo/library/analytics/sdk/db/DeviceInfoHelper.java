/*
 * Builds and caches a JSON snapshot of device identifiers, hardware, system and app details for
 * analytics, and hands it out as text through getDeviceInfo. Values pushed in through
 * putCachedValue, such as channel, uid and A/B codes, sit in the store editor and are copied into
 * the snapshot by collectAdvertisingInfo. The first getDeviceInfo call runs all three collectors
 * and starts RefreshTask; later calls only rerun the advertising collector. RefreshTask rewrites
 * the device section on a timer and the system section every few ticks. Every pass over the shared
 * snapshot holds the DeviceInfoHelper.class lock.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.apps.LocationHelper;
import com.renvozo.library.analytics.event.Coordinate;
import com.renvozo.library.analytics.callback.ProviderCallbacks.Info;
import com.renvozo.library.analytics.callback.ProviderCallbacks.Provider;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.AppUtil;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.analytics.util.SystemUtils2;
import com.renvozo.library.analytics.util.DeviceInfoUtil.BatteryUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.BuildInfoUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.CpuUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.DeviceIdUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.MemoryStorageUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.NetworkUtil;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.trace.TraceCache;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.json.JSONObject;

/**
 * All state is static. The lock on DeviceInfoHelper.class guards the snapshot, and getDeviceInfo,
 * RefreshTask.run, getOsInfo, getImeis and getAndroidIds all synchronize on it. Java monitors are
 * reentrant, so collectDeviceInfo can call getImeis while the lock is already held.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeviceInfoHelper {
    /**
     * These are keys into the store editor. putCachedValue writes values under them, and getters
     * such as getAbCodes, getChannel, getUid and getPackageDigits read them back.
     */
    public static final String KEY_AB = "ab";
    public static final String KEY_AB_INFO = "ab_info";
    public static final String KEY_ADS = "ads";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_GLOBAL_PARAMS = "global_params";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_PACKAGE_DIGITS = "package_digits";
    public static final String KEY_UID = "uid";
    private static final String TAG = "EventDeviceInfoHelper";
    /**
     * This is the one snapshot object that every collector writes into. A pass only overwrites its
     * own keys, so each key keeps the value from the last pass that wrote it until a later pass
     * rewrites it.
     */
    private static JsonObjectBuilder.JsonObjectEditor deviceInfo;
    /**
     * When false, collectDeviceInfo and collectSystemInfo return at once, including when
     * RefreshTask runs them. collectAdvertisingInfo does not check this flag.
     */
    private static volatile boolean enabled;
    /**
     * Stays false until the first getDeviceInfo call, which runs the full collection.
     * resetInitialized sets it back to false so that the next call collects everything again.
     */
    private static volatile boolean initialized;
    /**
     * Holds values supplied from outside through putCachedValue. The collectors copy them into
     * deviceInfo instead of reading them from the device.
     */
    private static final JsonObjectBuilder.JsonObjectEditor store;

    static {
        // Each method in this class brackets its body with AnrTracer.recordExit and a matching
        // recordEnter in a finally block, so the closing call runs on every return path.
        AnrTracer.recordExit(54277);
        store = JsonObjectBuilder.fromString("");
        deviceInfo = JsonObjectBuilder.fromJson(new JSONObject());
        initialized = false;
        enabled = true;
        AnrTracer.recordEnter(54277);
    }

    // Re-collects device info every DELAY_MS; after more than MAX_CYCLES runs it also re-collects system info.
    private static final class RefreshTask implements Runnable {
        /**
         * One shared runnable instance. Because of this, cancel's removeCallbacks matches exactly
         * what schedule and run have posted.
         */
        private static final RefreshTask INSTANCE;
        private static final int MAX_CYCLES = 6;
        /**
         * Volatile so that a cancel on another thread is seen by run. That run then skips its
         * repost, and the repeating chain stops.
         */
        private static volatile boolean scheduled;
        /**
         * Ten seconds, the same delay as the 10000L passed to postDelayed.
         */
        private static final int DELAY_MS = 10000;

        static {
            AnrTracer.recordExit(54913);
            scheduled = false;
            INSTANCE = new RefreshTask();
            AnrTracer.recordEnter(54913);
        }

        /**
         * Posts the first tick only when no chain is active. A second call while scheduled is true
         * does nothing, so repeated full initializations never start parallel timers.
         */
        static void schedule() {
            try {
                AnrTracer.recordExit(54910);
                if (!scheduled) {
                    AnalyticsExecutor.getInstance().postDelayed(INSTANCE, 10000L);
                    scheduled = true;
                }
            } finally {
                AnrTracer.recordEnter(54910);
            }
        }

        /**
         * Removes any pending tick and clears the flag. A tick that is already running finishes
         * its work but does not post again.
         */
        static void cancel() {
            try {
                AnrTracer.recordExit(54911);
                AnalyticsExecutor.getInstance().removeCallbacks(INSTANCE);
                scheduled = false;
            } finally {
                AnrTracer.recordEnter(54911);
            }
        }

        /**
         * Counts ticks since the last system refresh. The check uses a strict greater-than: ticks
         * one to six only refresh device info, tick seven makes the count 7, which exceeds 6, so
         * the system info is refreshed and the count resets. That is roughly every 70 seconds.
         */
        private int runCount = 0;

        @Override
        public void run() {
            try {
                AnrTracer.recordExit(54912);
                System.currentTimeMillis();
                // Takes the class lock so that a refresh never interleaves with getDeviceInfo
                // serializing or rebuilding the snapshot.
                synchronized (DeviceInfoHelper.class) {
                    DeviceInfoHelper.refreshDeviceInfo();
                }
                runCount++;
                if (runCount > MAX_CYCLES) {
                    synchronized (DeviceInfoHelper.class) {
                        DeviceInfoHelper.refreshSystemInfo();
                    }
                    runCount = 0;
                }
                // The repost comes after the work and checks the flag, so the next tick starts ten
                // seconds after this one ends, not at a fixed rate.
                if (scheduled) {
                    AnalyticsExecutor.getInstance().postDelayed(INSTANCE, 10000L);
                }
            } finally {
                AnrTracer.recordEnter(54912);
            }
        }
    }

    /**
     * Throwing here blocks instantiation even through reflection; the class is used only through
     * its static members.
     */
    private DeviceInfoHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * For each identifier, "current_" keys hold what the device reports now, and the plain key
     * holds the first non-empty value persisted through getOrPutValue. For example, with ICCID A
     * stored and B read now, iccid is A and current_iccid is B, each hashed when the control is
     * MD5.
     */
    private static void collectDeviceInfo() {
        String currentIccid;
        String storedIccid;
        String iccidValue;
        String currentAndroidId;
        String storedAndroidId;
        String androidIdValue;
        String serialNumber;
        String imsiValue;
        try {
            AnrTracer.recordExit(54254);
            // A disabled helper leaves the snapshot exactly as it was rather than clearing it.
            if (!enabled) {
                AnalyticsLog.debug(TAG, "on-iv r s stop");
                return;
            }
            // Before the context exists, the pass is skipped; a later tick or call retries it.
            TeemoContext teemoContext = TeemoContext.getInstance();
            if (teemoContext == null || teemoContext.getContext() == null) {
                AnalyticsLog.warn(TAG, "teemo context is not init now!");
                return;
            }
            Context context = teemoContext.getContext();
            StorageManager storageManager2 = teemoContext.getStorage();
            // getImeis returns {current, stored}, so the stored IMEI fills "imei" and the current
            // one fills "current_imei".
            String[] imeis = getImeis(teemoContext);
            deviceInfo.putString("imei", imeis[1]);
            deviceInfo.putString("current_imei", imeis[0]);
            SensitiveDataControl sensitiveDataControl = teemoContext.getSensitiveDataControl(SensitiveData.ICCID);
            String iccid = DeviceIdUtil.getIccid(context, null);
            // Hashing is applied only to the output values. The raw ICCID is what gets persisted
            // below, and the stored raw value is hashed again after it is read back.
            if (sensitiveDataControl == SensitiveDataControl.MD5) {
                currentIccid = Md5Utils.md5HexOfString(iccid);
            } else {
                currentIccid = iccid;
            }
            // Persists the first non-empty ICCID seen. Later passes keep returning that stored
            // value even if the SIM reports a different one.
            storedIccid = getOrPutValue(storageManager2, PrefsKey.D_ICC_ID, iccid);
            if (teemoContext.getSensitiveDataControl(SensitiveData.ICCID) == SensitiveDataControl.MD5) {
                iccidValue = Md5Utils.md5HexOfString(storedIccid);
            } else {
                iccidValue = storedIccid;
            }
            deviceInfo.putString("iccid", iccidValue);
            deviceInfo.putString("current_iccid", currentIccid);
            deviceInfo.putString("mac_addr", NetworkUtil.getMacAddress2(context, null));
            String androidId = DeviceIdUtil.getAndroidId(context, null);
            SensitiveDataControl md5Control = SensitiveDataControl.MD5;
            if (teemoContext.getSensitiveDataControl(SensitiveData.ANDROID_ID) == md5Control) {
                currentAndroidId = Md5Utils.md5HexOfString(androidId);
            } else {
                currentAndroidId = androidId;
            }
            // Uses the same stored-versus-current scheme as ICCID, under the D_ANDROID_ID key that
            // getAndroidIds also reads and writes.
            storedAndroidId = getOrPutValue(storageManager2, PrefsKey.D_ANDROID_ID, androidId);
            if (teemoContext.getSensitiveDataControl(SensitiveData.ANDROID_ID) == md5Control) {
                androidIdValue = Md5Utils.md5HexOfString(storedAndroidId);
            } else {
                androidIdValue = storedAndroidId;
            }
            JsonObjectBuilder.JsonObjectEditor editor = deviceInfo;
            String androidIdKey = "android_id";
            editor.putString(androidIdKey, androidIdValue);
            deviceInfo.putString("current_android_id", currentAndroidId);
            deviceInfo.putString("pseudo_unique_id", DeviceIdUtil.getPseudoUniqueId());
            // Both branches read the serial number once; the branch only decides whether its MD5
            // hex replaces it.
            if (teemoContext.getSensitiveDataControl(SensitiveData.HARDWARE_SERIAL_NUMBER) == md5Control) {
                serialNumber = Md5Utils.md5HexOfString(DeviceIdUtil.getSerialNumber(context));
            } else {
                serialNumber = DeviceIdUtil.getSerialNumber(context);
            }
            deviceInfo.putString("hardware_serial_number", serialNumber);
            SensitiveDataControl imsiControl = teemoContext.getSensitiveDataControl(SensitiveData.IMSI);
            String imsi = DeviceIdUtil.getImsi(teemoContext.getContext(), null);
            if (imsiControl == md5Control) {
                imsiValue = Md5Utils.md5HexOfString(imsi);
            } else {
                imsiValue = imsi;
            }
            deviceInfo.putString("imsi", imsiValue);
            // Each hardware helper builds its own small JSON object and returns it as text, so
            // these keys hold JSON strings nested inside the snapshot.
            deviceInfo.putString("cpu_info", getCpuInfo(context));
            deviceInfo.putString("ram_info", getRamInfo(context));
            deviceInfo.putString("rom_info", getRomInfo(context));
            deviceInfo.putString("sd_card_info", getSdCardInfo(context));
            deviceInfo.putString("battery_info", getBatteryInfo(context));
            deviceInfo.putJson("camera_info", getCameraInfo(context));
            deviceInfo.putString("g_uuid", DeviceIdUtil.getUuid(context, null));
            // A null fallback makes getOrPutValue read-only here: it returns whatever was stored
            // under the key by other code, or null when nothing is stored.
            deviceInfo.putString("oaid", getOrPutValue(storageManager2, PrefsKey.DEVICE_ID_OAID, null));
            deviceInfo.putString("vaid", getOrPutValue(storageManager2, PrefsKey.DEVICE_ID_VAID, null));
            deviceInfo.putString("aaid", getOrPutValue(storageManager2, PrefsKey.DEVICE_ID_AAID, null));
            // This is null unless a package_digits value was cached through putCachedValue.
            deviceInfo.putString("package_info", getPackageDigits());
            deviceInfo.putString("network", NetworkUtil.getNetworkType(context, null));
            // The id_params value only gains an imei2 entry when the C_IMEI privacy grant is
            // present.
            deviceInfo.putString("id_params", getIdParams(storageManager2, teemoContext, context));
            TraceCache.refresh();
        } finally {
            AnrTracer.recordEnter(54254);
        }
    }

    /**
     * Runs on every getDeviceInfo call, not just the first, and always under the caller's lock.
     * This keeps the store-backed values and the advertising and GID fields current in each
     * snapshot handed out.
     */
    private static void collectAdvertisingInfo() {
        try {
            AnrTracer.recordExit(54253);
            String currentAdvertisingId;
            String advertisingIdValue;
            TeemoContext context = TeemoContext.getInstance();
            if (context == null || context.getContext() == null) {
                AnalyticsLog.warn(TAG, "teemo context is not init now!");
                return;
            }
            JsonObjectBuilder.JsonObjectEditor editor = deviceInfo;
            StorageManager storage = context.getStorage();
            // The cached ads value serves as the advertising ID. It goes through the same
            // persist-first-value and optional-MD5 steps as the device identifiers.
            String adsParams = getAdsParams();
            if (context.getSensitiveDataControl(SensitiveData.ADVERTISING_ID) == SensitiveDataControl.MD5) {
                currentAdvertisingId = Md5Utils.md5HexOfString(adsParams);
            } else {
                currentAdvertisingId = adsParams;
            }
            String storedAdvertisingId = getOrPutValue(storage, PrefsKey.DEVICE_ID_ADVERTISINGID, adsParams);
            if (context.getSensitiveDataControl(SensitiveData.ADVERTISING_ID) == SensitiveDataControl.MD5) {
                advertisingIdValue = Md5Utils.md5HexOfString(storedAdvertisingId);
            } else {
                advertisingIdValue = storedAdvertisingId;
            }
            editor.putString("advertising_id", advertisingIdValue);
            editor.putString("current_advertising_id", currentAdvertisingId);
            Provider statisticsProvider = context.getStatisticsProvider();
            boolean localPrivacyOpen = true;
            // Asks the statistics provider for the GID record. Its id and status are written
            // separately, and each is hashed under its own sensitive-data control.
            Info gidInfo = statisticsProvider.provide(context, false);
            String gid = gidInfo.getId();
            if (context.getSensitiveDataControl(SensitiveData.GID) == SensitiveDataControl.MD5) {
                gid = Md5Utils.md5HexOfString(gid);
            }
            editor.putString("gid", gid);
            // The status is turned into text first, so under MD5 the hash is taken of that text
            // form.
            String gidStatus = String.valueOf(gidInfo.getStatus());
            if (context.getSensitiveDataControl(SensitiveData.GID_STATUS) == SensitiveDataControl.MD5) {
                gidStatus = Md5Utils.md5HexOfString(gidStatus);
            }
            editor.putString("gid_status", gidStatus);
            editor.putString("ab_info", getAbInfo());
            editor.putString("ab_codes", getAbCodes());
            editor.putString("uid", getUid());
            editor.putString("channel", getChannel(null));
            // The global parameters are copied straight from the store, so a new putCachedValue
            // for them shows up in the next snapshot.
            editor.putString("app_global_params", store.getString(KEY_GLOBAL_PARAMS, null));
            editor.putString("trace_info", TraceCache.getTraceJson());
            JsonObjectBuilder.JsonObjectEditor privacyEditor = deviceInfo;
            String privacyKey = "local_privacy_open";
            // Privacy is reported open only when the context is not in debug mode and the C_GID
            // grant is present; either condition alone makes it false.
            if (context.isDebugMode() || !context.containsGrantedPrivacy(PrivacyControl.C_GID)) {
                localPrivacyOpen = false;
            }
            privacyEditor.putBoolean(privacyKey, localPrivacyOpen);

        } finally {
            AnrTracer.recordEnter(54253);
        }
    }

    /**
     * Runs on the first getDeviceInfo call and on every seventh RefreshTask tick.
     */
    private static void collectSystemInfo() {
        int rooted;
        try {
            AnrTracer.recordExit(54255);
            if (!enabled) {
                AnalyticsLog.debug(TAG, "on-iv r l stop");
                return;
            }
            TeemoContext context = TeemoContext.getInstance();
            if (context == null || context.getContext() == null) {
                AnalyticsLog.warn(TAG, "teemo context is not init now!");
                return;
            }
            JsonObjectBuilder.JsonObjectEditor editor = deviceInfo;
            Context appContext = context.getContext();
            editor.putString("app_version", AppUtil.getVersionName(appContext));
            editor.putString("sdk_version", "5.3.0-beta-1");
            editor.putString("device_model", BuildInfoUtil.getModel());
            editor.putString("carrier", NetworkUtil.getOperatorName(appContext, null));
            editor.putString("os_version", BuildInfoUtil.getOsVersion());
            editor.putString("language", AppUtil.getLocaleString());
            // Encodes root state as 1 for rooted and 2 for not rooted, instead of a boolean.
            if (DeviceIdUtil.isRooted(appContext)) {
                rooted = 1;
            } else {
                rooted = 2;
            }
            editor.putInt("is_root", rooted);
            editor.putString("timezone", AppUtil.getTimeZoneGmt());
            editor.putString("brand", BuildInfoUtil.getBrand());
            // When no coordinate is available, both longitude and latitude are written as 0.0.
            Coordinate location = LocationHelper.getLocation(null);
            editor.putDouble("longitude", location == null ? 0.0d : location.getX());
            editor.putDouble("latitude", location == null ? 0.0d : location.getY());
            // This is an empty string unless the C_HARDWARE_ACCESSORIES grant is present; see
            // buildOsInfo.
            editor.putString("os_info", buildOsInfo(context));
        } finally {
            AnrTracer.recordEnter(54255);
        }
    }

    /**
     * After this call, the next getDeviceInfo reruns all three collectors. Its
     * RefreshTask.schedule call adds no second timer if one is still running.
     */
    public static void resetInitialized() {
        try {
            AnrTracer.recordExit(54250);
            initialized = false;
        } finally {
            AnrTracer.recordEnter(54250);
        }
    }

    /**
     * Turning this off stops device and system collection, but the timer keeps ticking, and
     * collectAdvertisingInfo still runs on each getDeviceInfo call.
     */
    public static void setEnabled(boolean enable) {
        try {
            AnrTracer.recordExit(54251);
            enabled = enable;
        } finally {
            AnrTracer.recordEnter(54251);
        }
    }

    /**
     * This entry point is used by RefreshTask, which already holds the class lock when it calls
     * it.
     */
    static void refreshDeviceInfo() {
        try {
            AnrTracer.recordExit(54275);
            collectDeviceInfo();
        } finally {
            AnrTracer.recordEnter(54275);
        }
    }

    static void refreshSystemInfo() {
        try {
            AnrTracer.recordExit(54276);
            collectSystemInfo();
        } finally {
            AnrTracer.recordEnter(54276);
        }
    }

    /**
     * The stored value reaches the snapshot on the next pass that reads its key. That is
     * collectAdvertisingInfo for most keys and collectDeviceInfo for package digits.
     */
    static void putCachedValue(String key, String value) {
        try {
            AnrTracer.recordExit(54249);
            store.putString(key, value);
        } finally {
            AnrTracer.recordEnter(54249);
        }
    }

    /**
     * Returns null when no A/B codes have been cached.
     */
    private static String getAbCodes() {
        try {
            AnrTracer.recordExit(54264);
            return store.getString(KEY_AB, null);
        } finally {
            AnrTracer.recordEnter(54264);
        }
    }

    private static String getAbInfo() {
        try {
            AnrTracer.recordExit(54263);
            return store.getString(KEY_AB_INFO, null);
        } finally {
            AnrTracer.recordEnter(54263);
        }
    }

    /**
     * Returns null when nothing has been cached under KEY_ADS.
     */
    public static String getAdsParams() {
        try {
            AnrTracer.recordExit(54260);
            return store.getString(KEY_ADS, null);
        } finally {
            AnrTracer.recordEnter(54260);
        }
    }

    /**
     * Builds a new editor on each call, so the battery fields reflect this read only.
     */
    private static String getBatteryInfo(Context context) {
        try {
            AnrTracer.recordExit(54272);
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            editor.putString("battery_health", BatteryUtil.getHealth(context));
            editor.putString("battery_status", BatteryUtil.getStatus(context));
            editor.putString("battery_level", BatteryUtil.getLevel(context));
            editor.putString("battery_temperature", BatteryUtil.getTemperature(context));
            editor.putString("battery_voltage", BatteryUtil.getVoltage(context));
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54272);
        }
    }

    private static JSONObject getCameraInfo(Context context) {
        try {
            AnrTracer.recordExit(54274);
            return null;
        } finally {
            AnrTracer.recordEnter(54274);
        }
    }

    /**
     * collectAdvertisingInfo passes null as the default, so the snapshot's channel is null until a
     * channel is cached.
     */
    public static String getChannel(String defaultChannel) {
        try {
            AnrTracer.recordExit(54261);
            return store.getString(KEY_CHANNEL, defaultChannel);
        } finally {
            AnrTracer.recordEnter(54261);
        }
    }

    /**
     * Each CPU field comes from CpuUtil as a string, so the nested object holds only string
     * values.
     */
    private static String getCpuInfo(Context context) {
        try {
            AnrTracer.recordExit(54268);
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            editor.putString("cpu_max_freq", CpuUtil.getMaxFrequency(context));
            editor.putString("cpu_min_freq", CpuUtil.getMinFrequency(context));
            editor.putString("cpu_processor", CpuUtil.getHardwareName(context));
            editor.putString("cpu_kernels", CpuUtil.getCoreCount(context));
            editor.putString("cpu_abis", CpuUtil.getSupportedAbis());
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54268);
        }
    }

    /**
     * The imei2 key is added only with the C_IMEI grant. The value persisted under D_IMEI_2 is
     * passed to getImeiAlt, and the null fallback means nothing is written here.
     */
    private static String getIdParams(StorageManager storageManager2, @NonNull TeemoContext teemoContext, Context context) {
        try {
            AnrTracer.recordExit(54265);
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            if (teemoContext.containsGrantedPrivacy(PrivacyControl.C_IMEI)) {
                editor.putString("imei2", DeviceIdUtil.getImeiAlt(context, getOrPutValue(
                    storageManager2, PrefsKey.D_IMEI_2, null)));
            }
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54265);
        }
    }

    /**
     * Under GDPR compliance, this returns an empty string before taking the lock, and no collector
     * runs.
     */
    static String getDeviceInfo() {
        try {
            AnrTracer.recordExit(54256);
            if (TeemoContext.getInstance().isGdprCompliant()) {
                return "";
            }
            synchronized (DeviceInfoHelper.class) {
                if (initialized) {
                    collectAdvertisingInfo();
                } else {
                    // The flag is set before the collectors run, so if one of them throws, later
                    // calls still take only the advertising path.
                    initialized = true;
                    collectAdvertisingInfo();
                    collectDeviceInfo();
                    collectSystemInfo();
                    // The timer starts only after the first full pass, so its first tick lands
                    // about ten seconds after that pass.
                    RefreshTask.schedule();
                }
                // Serialization happens under the same lock, so it never reads the snapshot while
                // a refresh is writing it.
                try {
                    // If serialization throws, the caller gets an empty string rather than a
                    // partial snapshot.
                    return deviceInfo.get().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        } finally {
            AnrTracer.recordEnter(54256);
        }
    }

    /**
     * Returns an empty string when no context is given or the C_HARDWARE_ACCESSORIES grant is
     * missing. Otherwise android_version is always present, and os_type and harmony_version are
     * added only when SystemUtils2.isOhosSystem is true.
     */
    private static String buildOsInfo(TeemoContext teemoContext) {
        try {
            AnrTracer.recordExit(54267);
            if (teemoContext == null || !teemoContext.containsGrantedPrivacy(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
                return "";
            }
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            if (SystemUtils2.isOhosSystem()) {
                editor.putString("os_type", "harmony");
                editor.putString("harmony_version", SystemUtils2.getPlatformVersion());
            }
            editor.putString("android_version", BuildInfoUtil.getOsVersion());
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54267);
        }
    }

    /**
     * Lazily fills os_info and caches it only when it is non-empty. For example, a call without
     * the grant returns an empty string and stores nothing; once the grant exists, the next call
     * builds the value and caches it for later calls.
     */
    public static String getOsInfo(TeemoContext teemoContext) {
        String osInfo;
        try {
            AnrTracer.recordExit(54266);
            synchronized (DeviceInfoHelper.class) {
                if (deviceInfo == null) {
                    return "";
                }
                String cachedOsInfo = deviceInfo.getString("os_info", null);
                if (TextUtils.isEmpty(cachedOsInfo)) {
                    osInfo = buildOsInfo(teemoContext);
                    if (!TextUtils.isEmpty(osInfo)) {
                        deviceInfo.putString("os_info", osInfo);
                    }
                } else {
                    osInfo = cachedOsInfo;
                }
                return osInfo;
            }
        } finally {
            AnrTracer.recordEnter(54266);
        }
    }

    /**
     * Wraps the cached value into an object with one package_digits key, so the result is JSON
     * text. Returns null when nothing is cached or the cached value is empty.
     */
    public static String getPackageDigits() {
        try {
            AnrTracer.recordExit(54273);
            String string = store.getString(KEY_PACKAGE_DIGITS, null);
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            editor.putString(KEY_PACKAGE_DIGITS, string);
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54273);
        }
    }

    // Returns {current value, stored value}, each MD5-hashed when the sensitive-data control asks for it.
    public static String[] getAndroidIds(TeemoContext teemoContext) {
        String currentId;
        String storedId;

        // The lock covers both the read and the persist step, so two callers cannot each store a
        // different first Android ID.
        synchronized (DeviceInfoHelper.class) {
            try {
                AnrTracer.recordExit(54258);
                String androidId = DeviceIdUtil.getAndroidId(teemoContext.getContext(), null);
                SensitiveDataControl sensitiveDataControl = teemoContext.getSensitiveDataControl(SensitiveData.ANDROID_ID);
                SensitiveDataControl md5Control = SensitiveDataControl.MD5;
                if (sensitiveDataControl == md5Control) {
                    currentId = Md5Utils.md5HexOfString(androidId);
                } else {
                    currentId = androidId;
                }
                // Persists the raw Android ID. Hashing applies only to the value returned, so
                // changing the control later does not change what is stored.
                String storedValue = getOrPutValue(teemoContext.getStorage(), PrefsKey.D_ANDROID_ID, androidId);
                if (teemoContext.getSensitiveDataControl(SensitiveData.ANDROID_ID) == md5Control) {
                    storedId = Md5Utils.md5HexOfString(storedValue);
                } else {
                    storedId = storedValue;
                }
            } finally {
                AnrTracer.recordEnter(54258);
            }
        }
        return new String[]{currentId, storedId};
    }

    // Returns {current value, stored value}, each MD5-hashed when the sensitive-data control asks for it.
    public static String[] getImeis(TeemoContext teemoContext) {
        String currentImei;
        String storedImei;

        // Uses the same locking reason as getAndroidIds: the IMEI read and its first-value persist
        // happen as one step.
        synchronized (DeviceInfoHelper.class) {
            try {
                AnrTracer.recordExit(54257);
                String imei = DeviceIdUtil.getImei(teemoContext.getContext(), null);
                SensitiveDataControl sensitiveDataControl = teemoContext.getSensitiveDataControl(SensitiveData.IMEI);
                SensitiveDataControl md5Control = SensitiveDataControl.MD5;
                if (sensitiveDataControl == md5Control) {
                    currentImei = Md5Utils.md5HexOfString(imei);
                } else {
                    currentImei = imei;
                }
                // Persists the raw IMEI under D_IMEI. The stored value is hashed only when it is
                // read back.
                String storedValue = getOrPutValue(teemoContext.getStorage(), PrefsKey.D_IMEI, imei);
                if (teemoContext.getSensitiveDataControl(SensitiveData.IMEI) == md5Control) {
                    storedImei = Md5Utils.md5HexOfString(storedValue);
                } else {
                    storedImei = storedValue;
                }
            } finally {
                AnrTracer.recordEnter(54257);
            }
        }
        return new String[]{currentImei, storedImei};
    }

    private static String getRamInfo(Context context) {
        try {
            AnrTracer.recordExit(54269);
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            // The getMemoryInfo array is read as index 0 for the total and index 1 for the free
            // amount.
            String[] memoryInfo = MemoryStorageUtil.getMemoryInfo(context);
            editor.putString("ram_total", memoryInfo[0]);
            editor.putString("ram_free", memoryInfo[1]);
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54269);
        }
    }

    private static String getRomInfo(Context context) {
        try {
            AnrTracer.recordExit(54270);
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            // The internal storage array follows the same order: total first, then free.
            String[] internalStorageSize = MemoryStorageUtil.getInternalStorageSize(context);
            editor.putString("rom_total", internalStorageSize[0]);
            editor.putString("rom_free", internalStorageSize[1]);
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54270);
        }
    }

    private static String getSdCardInfo(Context context) {
        try {
            AnrTracer.recordExit(54271);
            JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.fromJson(new JSONObject());
            // The external storage array follows the same order: total first, then free.
            String[] externalStorageSize = MemoryStorageUtil.getExternalStorageSize(context);
            editor.putString("sd_card_total", externalStorageSize[0]);
            editor.putString("sd_card_free", externalStorageSize[1]);
            return editor.toString();
        } finally {
            AnrTracer.recordEnter(54271);
        }
    }

    /**
     * With a null context or key, this returns the default without touching storage. Otherwise it
     * goes through getOrPutValue, which may persist the default as the key's value.
     */
    public static String getConfigValue(TeemoContext teemoContext, PrefsKey<String> prefsKey, String defaultValue) {
        try {
            AnrTracer.recordExit(54259);
            if (teemoContext == null || prefsKey == null) {
                return defaultValue;
            }
            return getOrPutValue(teemoContext.getStorage(), prefsKey, defaultValue);
        } finally {
            AnrTracer.recordEnter(54259);
        }
    }

    // Returns the stored value; if none is stored yet, stores and returns the given fallback.
    public static String getOrPutValue(StorageManager storageManager2, PrefsKey<String> prefsKey, String fallback) {
        try {
            AnrTracer.recordExit(54259);
            String storedValue = storageManager2.get(prefsKey);
            // Traces for the write step: stored empty with fallback "x" writes "x" and returns
            // "x"; stored "a" with fallback "x" returns "a" and writes nothing; stored empty with
            // a null fallback returns null and writes nothing.
            if (!TextUtils.isEmpty(fallback) && TextUtils.isEmpty(storedValue)) {
                storageManager2.put(prefsKey, fallback);
            }
            if (TextUtils.isEmpty(storedValue)) {
                return fallback;
            } else {
                return storedValue;
            }
        } finally {
            AnrTracer.recordEnter(54259);
        }
    }

    /**
     * Returns null until a uid has been cached through putCachedValue.
     */
    public static String getUid() {
        try {
            AnrTracer.recordExit(54262);
            return store.getString(KEY_UID, null);
        } finally {
            AnrTracer.recordEnter(54262);
        }
    }

    /**
     * Reads the volatile flag that setEnabled writes.
     */
    public static boolean isEnabled() {
        try {
            AnrTracer.recordExit(54252);
            return enabled;
        } finally {
            AnrTracer.recordEnter(54252);
        }
    }
}
