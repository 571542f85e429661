/*
 * Provides one shared logger that writes to Android's Log under the SPMLog tag or a tag the caller
 * gives. Info and debug messages are written only when ChannelConfig.current reports logging
 * enabled, and this is checked on every call. Error messages are always written.
 */
package com.renvozo.library.hwanalytics.device;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.analytics2.config.ChannelConfig;
import org.jetbrains.annotations.NotNull;

public final class SpmLog {
    private static final String LOG_TAG = "SPMLog";
    /**
     * The only instance, created in the static initializer; the private constructor stops other
     * code from making more.
     */
    public static final SpmLog INSTANCE;

    static {
        AnrTracer.recordEnter(49456);
        INSTANCE = new SpmLog();
        AnrTracer.recordExit(49456);
    }

    private SpmLog() {
    }

    /**
     * 打印Info 级别的Log
     */
    public final void logInfo(@NotNull String msg) {
        AnrTracer.recordEnter(49450);
        // Throws when msg is null, before the log flag is read, so a null message fails even when
        // logging is disabled.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // The flag is read on each call, so a change to the current channel configuration takes
        // effect without recreating the logger.
        if (ChannelConfig.current.isLogEnabled()) {
            Log.i(LOG_TAG, msg);
        }
        AnrTracer.recordExit(49450);
    }

    /**
     * 打印Info 级别的Log，自定义 Tag
     */
    public final void logInfoTagged(@NotNull String tag, @NotNull String msg) {
        AnrTracer.recordEnter(49451);
        // The tag is checked before the message, so when both are null the failure names tag.
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (ChannelConfig.current.isLogEnabled()) {
            Log.i(tag, msg);
        }
        AnrTracer.recordExit(49451);
    }

    /**
     * 打印Debug 级别的Log
     */
    public final void logDebug(@NotNull String msg) {
        AnrTracer.recordEnter(49452);
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (ChannelConfig.current.isLogEnabled()) {
            Log.d(LOG_TAG, msg);
        }
        AnrTracer.recordExit(49452);
    }

    /**
     * 打印Debug 级别的Log，自定义 Tag
     */
    public final void logDebugTagged(@NotNull String tag, @NotNull String msg) {
        AnrTracer.recordEnter(49453);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (ChannelConfig.current.isLogEnabled()) {
            Log.d(tag, msg);
        }
        AnrTracer.recordExit(49453);
    }

    /**
     * 打印Error 级别的Log
     */
    public final void logError(@NotNull String msg) {
        AnrTracer.recordEnter(49454);
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Error logs skip the isLogEnabled check and are written in every channel configuration.
        Log.e(LOG_TAG, msg);
        AnrTracer.recordExit(49454);
    }

    /**
     * 打印Error 级别的Log，自定义 Tag
     */
    public final void logErrorTagged(@NotNull String tag, @NotNull String msg) {
        AnrTracer.recordEnter(49455);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Like logError, this is written whatever the log flag says; only the tag differs.
        Log.e(tag, msg);
        AnrTracer.recordExit(49455);
    }
}
