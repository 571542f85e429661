/*
 * Declares the typed keys used to read and write the JSON storage, each with a name, a persistent
 * flag, a default value and a value class. Constructing a persistent key adds its name to a shared
 * set, which isPersistentKey checks when overlayJson filters for persistent data. Two static
 * blocks bracket all constant initialization with AnrTracer enter and exit.
 */
package com.renvozo.library.gid.base.storage;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashSet;

public class StorageKey<Type>
{
    static {
        AnrTracer.enter(50080);
    }

    /**
     * This must be declared before the constants, because static initializers run in textual
     * order; a later declaration would still be null when the persistent keys' constructors add to
     * it.
     */
    private final static HashSet<String> persistentKeys = new HashSet<>(20);
    public static final StorageKey<String> gidKey = new StorageKey<>("GID", false, null, String.class);
    public static final StorageKey<Long> prefsVersion = new StorageKey<>("PREFS_V_SHARED", false, 0L, Long.class);
    /**
     * D_IMEI, D_ICC_ID, DEVICE_ID_UDID and DEVICE_ID_VAID are the only keys constructed with
     * persistent set to true.
     */
    public static final StorageKey<String> imei = new StorageKey<>("D_IMEI", true, null, String.class);
    public static final StorageKey<String> iccId = new StorageKey<>("D_ICC_ID", true, null, String.class);
    public static final StorageKey<String> androidId = new StorageKey<>("D_ANDROID_ID", false, null, String.class);
    public static final StorageKey<String> guid = new StorageKey<>("D_G_UUID", false,
            null, String.class);
    public static final StorageKey<String> androidUpdateCount = new StorageKey<>("N_ANDROID_UPDATE_COUNT",
            false, null, String.class);
    public static final StorageKey<String> switcher = new StorageKey<>("SWITCHER", false, "", String.class);
    public static final StorageKey<Long> lastTimeGetApps = new StorageKey<>("LAST_TIME_GET_APPS", false, 0L, Long.class);
    public static final StorageKey<Long> lastTimeLaunchStarted = new StorageKey<>("LAST_TIME_LAUNCH_STARTED", false,
            0L, Long.class);
    public static final StorageKey<String> cloudControl = new StorageKey<>("CLOUD_CONTROL",
            false, "", String.class);
    public static final StorageKey<String> emergencyCloudControl = new StorageKey<>("EMERGENCY_CLOUD_CONTROL", false,
            "", String.class);

    public static final StorageKey<String> oldImei = new StorageKey<>("O_IMEI", false, null, String.class);
    public static final StorageKey<String> oldIccId = new StorageKey<>("O_ICC_ID", false, null, String.class);
    public static final StorageKey<String> oldAndroidId = new StorageKey<>("O_ANDROID_ID", false, null, String.class);
    public static final StorageKey<String> oldAds = new StorageKey<>("O_ADS", false, null, String.class);
    public static final StorageKey<Boolean> isMigratedBefore3 = new StorageKey<>("IS_MIGRATED_BEFORE_3", false, false, Boolean.class);

    public static final StorageKey<String> deviceIdUdid = new StorageKey<>("DEVICE_ID_UDID", true, null, String.class);
    public static final StorageKey<String> deviceIdOaid = new StorageKey<>("DEVICE_ID_OAID", false, null, String.class);
    public static final StorageKey<String> deviceIdVaid = new StorageKey<>("DEVICE_ID_VAID", true, null, String.class);
    public static final StorageKey<String> deviceIdAaid = new StorageKey<>("DEVICE_ID_AAID", false, null, String.class);

    static {
        AnrTracer.exit(50080);
    }

    /**
     * Package-private so StorageManager2 can dispatch on valueType and pass defaultValue. The
     * default is unboxed there, so Integer, Long and Boolean keys need a non-null default.
     */
    String name;
    boolean persistent;
    Type defaultValue;
    Class<Type> valueType;

    /**
     * Private, so the constants declared here are the only keys.
     */
    private StorageKey(String name, boolean persistent, Type defaultValue, Class<Type> valueType)
    {
        this.name = name;
        this.persistent = persistent;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
        if (persistent)
            persistentKeys.add(name);
    }

    /**
     * An exact, case-sensitive match on the name; names outside the set, including PREFS_VERSION,
     * report false.
     */
    public static boolean isPersistentKey(String key)
    {
        AnrTracer.enter(50079);
        boolean contains = persistentKeys.contains(key);
        AnrTracer.exit(50079);
        return contains;
    }
}
