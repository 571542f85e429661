package com.renvozo.library.analytics2.config;

import android.app.Application;
import android.text.TextUtils;

import com.renvozo.library.channel.ConfigLoader;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Settings of the SPM and Firebase event reporting: whether it reports and records at all, the
 * channel and gid status sent along, debug logging, how many parameter groups an event's
 * parameters are merged into (Firebase takes at most 25), and an optional event white list.
 */
public final class ChannelConfig {

    public static final ChannelConfig INSTANCE = new ChannelConfig();
    // The same settings under the other names the SDK reads them by.
    public static final ChannelConfig CONFIG = INSTANCE;
    public static final ChannelConfig current = INSTANCE;
    public static final ChannelConfig instance = INSTANCE;

    private static final int DEFAULT_MERGE_COUNT = 25;

    private volatile boolean reportEnabled = true;
    private volatile boolean localEnabled = true;
    private volatile boolean debug;
    private volatile String channel;
    private volatile int gidStatus;
    private volatile boolean mergeEnabled = true;
    private volatile int mergeCount = DEFAULT_MERGE_COUNT;
    private final Set<String> eventWhitelist = Collections.synchronizedSet(new HashSet<String>());

    private ChannelConfig() {
    }

    /**
     * Reads the channel from the app config when none was set.
     */
    public void init(Application application) {
        if (TextUtils.isEmpty(channel)) {
            channel = ConfigLoader.getChannel(application);
        }
    }

    public boolean isEnabled() {
        return reportEnabled;
    }

    public void setReportEnabled(boolean enabled) {
        this.reportEnabled = enabled;
    }

    /**
     * Events are not recorded while local recording is off.
     */
    public boolean isBlocked() {
        return !localEnabled;
    }

    public void setLocalEnabled(boolean enabled) {
        this.localEnabled = enabled;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getGidStatus() {
        return gidStatus;
    }

    public void setGidStatus(int gidStatus) {
        this.gidStatus = gidStatus;
    }

    public boolean isLogEnabled() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isMergeEnabled() {
        return mergeEnabled;
    }

    public int getMergeCount() {
        return mergeCount;
    }

    /**
     * The white list applies only while it holds any event.
     */
    public boolean isEventFilterEnabled() {
        return !eventWhitelist.isEmpty();
    }

    public Set<String> getEventWhitelist() {
        return eventWhitelist;
    }
}
