/*
 * Builder-style settings object for Hubble.init. Each instance has its own appName, interval, uid,
 * channel, wifiOnly and verbose. The fields debug, strictMode, enabled, networkEnabled and
 * trackingEnabled are static, so setting them on any instance, or through the three-argument
 * constructor, changes them for every config in the process. Most setters return this for
 * chaining, but setAppName returns void. setUid reads the static strictMode, so strict mode has to
 * be set before setUid is called.
 */
package com.renvozo.hubble;

import android.util.AndroidRuntimeException;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Network monitoring configuration, passed to {@link Hubble#init}.
 */
public class HubbleConfig {

    public static final String SDK_VERSION = HubbleConstants.VERSION_NAME;
    public static final String DEFAULT_TYPE = HubbleConstants.TYPE_NETWORK;
    /**
     * Static default of 180000 ms (1000 * 3 * 60), separate from the per-instance interval, which
     * starts at DEFAULT_INTERVAL_MS.
     */
    public static long intervalMillis;
    static boolean debug;
    static boolean strictMode;
    static boolean enabled;
    static boolean networkEnabled;
    static boolean trackingEnabled;
    String appName;
    long interval = HubbleConstants.DEFAULT_INTERVAL_MS;
    /**
     * Starts as an empty string, but the no-argument constructor overwrites it with null.
     */
    String uid = "";
    String channel = "";
    boolean wifiOnly = false;
    boolean verbose = false;

    static {
        AnrTracer.enter(24);
        debug = false;
        strictMode = false;
        enabled = true;
        networkEnabled = false;
        intervalMillis = 1000 * 3 * 60;
        trackingEnabled = false;
        AnrTracer.exit(24);
    }

    public HubbleConfig() {
        interval = HubbleConstants.DEFAULT_INTERVAL_MS;
        // Leaves appName null, so Hubble.init rejects this config until setAppName is called;
        // getUid also returns null until setUid runs.
        uid = null;
        wifiOnly = false;
        appName = null;
    }

    /**
     * @param appName Required, {@link Hubble#init} rejects an empty name
     * @param strict Whether strict mode is enabled, if enabled, an exception will be thrown when the uid is illegal
     * @param debug debug flag
     */
    public HubbleConfig(String appName, boolean strict, boolean debug) {
        this.appName = appName;
        // These lines write static fields, so a second config built with other flags changes the
        // strict and debug settings that the first one reads.
        HubbleConfig.strictMode = strict;
        HubbleConfig.debug = debug;
    }

    public static boolean getEnabled() {
        AnrTracer.enter(16);
        boolean enabled = HubbleConfig.enabled;
        AnrTracer.exit(16);
        return enabled;
    }

    public static boolean getNetworkEnabled() {
        AnrTracer.enter(18);
        boolean networkEnabled = HubbleConfig.networkEnabled;
        AnrTracer.exit(18);
        return networkEnabled;
    }

    public static boolean getStrictMode() {
        AnrTracer.enter(15);
        boolean strictMode = HubbleConfig.strictMode;
        AnrTracer.exit(15);
        return strictMode;
    }

    public static boolean getDebug() {
        AnrTracer.enter(14);
        boolean debug = HubbleConfig.debug;
        AnrTracer.exit(14);
        return debug;
    }

    /**
     * @param hosts hosts handed to {@link Hubble#addTrackedHosts(String...)}
     */
    public HubbleConfig addHosts(String... hosts) {
        AnrTracer.enter(7);
        // Hosts are handed on at once rather than kept on this config, so they apply even if this
        // config is never passed to init.
        Hubble.addTrackedHosts(hosts);
        AnrTracer.exit(7);
        return this;
    }

    public HubbleConfig setEnabled(boolean enabled) {
        AnrTracer.enter(8);
        HubbleConfig.enabled = enabled;
        AnrTracer.exit(8);
        return this;
    }

    public String getChannel() {
        AnrTracer.enter(13);
        String channel = this.channel;
        AnrTracer.exit(13);
        return channel;
    }

    public long getInterval() {
        AnrTracer.enter(11);
        long interval = this.interval;
        AnrTracer.exit(11);
        return interval;
    }

    public String getAppName() {
        AnrTracer.enter(9);
        String appName = this.appName;
        AnrTracer.exit(9);
        return appName;
    }

    public String getUid() {
        AnrTracer.enter(12);
        String uid = this.uid;
        AnrTracer.exit(12);
        return uid;
    }

    public boolean getVerbose() {
        AnrTracer.enter(22);
        boolean verbose = this.verbose;
        AnrTracer.exit(22);
        return verbose;
    }

    public boolean getWifiOnly() {
        AnrTracer.enter(19);
        boolean wifiOnly = this.wifiOnly;
        AnrTracer.exit(19);
        return wifiOnly;
    }

    public boolean getTrackingEnabled() {
        AnrTracer.enter(20);
        boolean trackingEnabled = HubbleConfig.trackingEnabled;
        AnrTracer.exit(20);
        return trackingEnabled;
    }

    public HubbleConfig setNetworkEnabled(boolean networkEnabled) {
        AnrTracer.enter(17);
        HubbleConfig.networkEnabled = networkEnabled;
        AnrTracer.exit(17);
        return this;
    }

    public HubbleConfig setChannel(String channel) {
        AnrTracer.enter(2);
        this.channel = channel;
        AnrTracer.exit(2);
        return this;
    }

    public HubbleConfig setVerbose(boolean verbose) {
        AnrTracer.enter(6);
        this.verbose = verbose;
        AnrTracer.exit(6);
        return this;
    }

    /**
     * Set the time interval, in milliseconds
     * The minimum value is 60000 milliseconds. If a smaller value is set, 60000 milliseconds will be used instead
     *
     * @param interval interval in milliseconds
     */
    public HubbleConfig setInterval(long interval) {
        AnrTracer.enter(1);
        // Example: setInterval(30000) stores 60000, while setInterval(120000) stores 120000;
        // negative values also become 60000.
        this.interval = Math.max(60000, interval);
        AnrTracer.exit(1);
        return this;
    }

    /**
     * Set the debug flag. The default is off
     *
     * @param debug false - off, true - on
     */
    public HubbleConfig setDebug(boolean debug) {
        AnrTracer.enter(4);
        HubbleConfig.debug = debug;
        AnrTracer.exit(4);
        return this;
    }

    /**
     * Unlike the other setters, this returns void, so it cannot be placed inside a call chain.
     */
    public void setAppName(String appName) {
        AnrTracer.enter(10);
        this.appName = appName;
        AnrTracer.exit(10);
    }

    public HubbleConfig setWifiOnly(boolean wifiOnly) {
        AnrTracer.enter(5);
        this.wifiOnly = wifiOnly;
        AnrTracer.exit(5);
        return this;
    }

    public HubbleConfig setVerboseLog(boolean on) {
        AnrTracer.enter(23);
        // Writes Hubble.verboseLog, a process-wide flag, not this config's verbose field, which
        // setVerbose sets.
        Hubble.verboseLog = on;
        AnrTracer.exit(23);
        return this;
    }

    /**
     * Null, "0" and "-1" are replaced by an empty string, or rejected in strict mode
     *
     * @param uid the uid
     */
    public HubbleConfig setUid(String uid) {
        AnrTracer.enter(3);
        // Example: with strict mode off, setUid("0") stores "" and setUid("42") stores "42"; an
        // empty string is accepted as it is.
        if (uid == null || "0".equals(uid) || "-1".equals(uid)) {
            if (strictMode) {
                AnrTracer.exit(3);
                throw new AndroidRuntimeException("Please input valid uid or empty string '\"\"'. '0' or '-1' is forbidden.");
            }
            uid = "";
        }
        this.uid = uid;
        AnrTracer.exit(3);
        return this;
    }

    public HubbleConfig setTrackingEnabled(boolean trackingEnabled) {
        AnrTracer.enter(21);
        HubbleConfig.trackingEnabled = trackingEnabled;
        AnrTracer.exit(21);
        return this;
    }
}
