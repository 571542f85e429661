/*
 * Declares the typed settings keys, each with a name, a sensitivity flag, a default value and a
 * value class. The private constructor adds each sensitive name to a static set, and
 * isSensitiveKey answers from that set; BaseJsonStorage's overlay uses it to copy only sensitive
 * keys. Of the keys declared here, DEVICE_ID_UDID and DEVICE_ID_VAID are the sensitive ones.
 */
package com.renvozo.library.analytics.storage;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashSet;

public class PrefsKey<Type> {

    static {
        // Paired with the end call in the closing static block, so the trace spans creation of
        // every constant in between.
        AnrTracer.begin(54352);
    }

    /**
     * Must stay declared above the constants: static fields initialise in source order, so the
     * constructors below add to this set and would find it null if it came later.
     */
    private static final HashSet<String> sensitiveKeys = new HashSet<>(2);

    /**
     * Defaults vary by key: null for most strings, "" for SWITCHER and the two cloud control keys,
     * 0L for Long keys and false for the Boolean one.
     */
    public static final PrefsKey<String> GID = new PrefsKey<>("GID", false, null, String.class);
    public static final PrefsKey<Long> PREFS_V_SHARED = new PrefsKey<>("PREFS_V_SHARED", false, 0L, Long.class);
    public static final PrefsKey<String> D_IMEI = new PrefsKey<>("D_IMEI", false, null, String.class);
    public static final PrefsKey<String> D_IMEI_2 = new PrefsKey<>("D_IMEI_2", false, null, String.class);
    public static final PrefsKey<String> D_ICC_ID = new PrefsKey<>("D_ICC_ID", false, null, String.class);
    public static final PrefsKey<String> D_MAC = new PrefsKey<>("D_MAC", false, null, String.class);
    public static final PrefsKey<String> D_ANDROID_ID = new PrefsKey<>("D_ANDROID_ID", false, null, String.class);
    public static final PrefsKey<String> D_G_UUID = new PrefsKey<>("D_G_UUID", false, null, String.class);
    public static final PrefsKey<String> N_ANDROID_UPDATE_COUNT = new PrefsKey<>("N_ANDROID_UPDATE_COUNT", false, null, String.class);
    public static final PrefsKey<String> SWITCHER = new PrefsKey<>("SWITCHER", false, "", String.class);
    public static final PrefsKey<Long> LAST_TIME_GET_APPS = new PrefsKey<>("LAST_TIME_GET_APPS", false, 0L, Long.class);
    public static final PrefsKey<Long> LAST_TIME_LAUNCH_STARTED = new PrefsKey<>("LAST_TIME_LAUNCH_STARTED", false, 0L, Long.class);
    public static final PrefsKey<String> CLOUD_CONTROL = new PrefsKey<>("CLOUD_CONTROL", false, "", String.class);
    public static final PrefsKey<String> EMERGENCY_CLOUD_CONTROL = new PrefsKey<>("EMERGENCY_CLOUD_CONTROL", false, "", String.class);
    public static final PrefsKey<String> O_IMEI = new PrefsKey<>("O_IMEI", false, null, String.class);
    public static final PrefsKey<String> O_ICC_ID = new PrefsKey<>("O_ICC_ID", false, null, String.class);
    public static final PrefsKey<String> O_ANDROID_ID = new PrefsKey<>("O_ANDROID_ID", false, null, String.class);
    public static final PrefsKey<String> O_ADS = new PrefsKey<>("O_ADS", false, null, String.class);

    public static final PrefsKey<Boolean> IS_MIGRATED_BEFORE_3 = new PrefsKey<>("IS_MIGRATED_BEFORE_3", false, false, Boolean.class);

    /**
     * true marks the key sensitive, which registers its name in sensitiveKeys.
     */
    public static final PrefsKey<String> DEVICE_ID_UDID = new PrefsKey<>("DEVICE_ID_UDID", true, null, String.class);
    public static final PrefsKey<String> DEVICE_ID_OAID = new PrefsKey<>("DEVICE_ID_OAID", false, null, String.class);
    public static final PrefsKey<String> DEVICE_ID_VAID = new PrefsKey<>("DEVICE_ID_VAID", true, null, String.class);
    public static final PrefsKey<String> DEVICE_ID_AAID = new PrefsKey<>("DEVICE_ID_AAID", false, null, String.class);
    public static final PrefsKey<String> DEVICE_ID_ADVERTISINGID = new PrefsKey<>("DEVICE_ID_ADVERTISINGID", false, null, String.class);

    static {
        AnrTracer.end(54352);
    }

    /**
     * Key name
     */
    String keyName;
    /**
     * 是否是敏感字段 默认非敏感字段
     */
    boolean sensitive;
    Type defaultValue;
    /**
     * Holds the value class at runtime, where Type itself is erased.
     */
    Class<Type> valueType;

    /**
     * Private, so the constants above are the only PrefsKey instances.
     */
    private PrefsKey(String keyName, boolean sensitive, Type defaultValue, Class<Type> valueType) {
        this.keyName = keyName;
        this.sensitive = sensitive;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
        if (sensitive) {
            sensitiveKeys.add(keyName);
        }
    }

    /**
     * 判断是否是敏感字段
     *
     * @param key 字段名字
     * @return 是否是敏感字段
     */
    public static final boolean isSensitiveKey(String key) {
        AnrTracer.begin(54351);
        // Exact, case-sensitive match on the name: "DEVICE_ID_UDID" gives true, "DEVICE_ID_OAID"
        // or "device_id_udid" false, and a null key false since HashSet accepts null lookups.
        boolean sensitive = sensitiveKeys.contains(key);
        AnrTracer.end(54351);
        return sensitive;
    }
}
