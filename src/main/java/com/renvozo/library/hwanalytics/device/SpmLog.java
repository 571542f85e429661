package com.renvozo.library.hwanalytics.device;

import android.util.Log;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.analytics2.config.ChannelConfig;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001d\u0010\b\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u0015\u0010\n\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\n\u0010\u0006J\u001d\u0010\u000b\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000b\u0010\tJ\u0015\u0010\f\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\u0006J\u001d\u0010\r\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\r\u0010\tR\u0016\u0010\u000f\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000e\u00a8\u0006\u0012", d2 = {
        "Lcom/renvozo/library/k/d/a/k;",
        "", "", "msg", "Lcotlin/t1;", "e", "(Ljava/lang/String;)V", "tag", "f", "(Ljava/lang/String;Ljava/lang/String;)V", "a", "b", "c", "d", "Ljava/lang/String;", "TAG", "<init>", "()V", "hwanalytics_release"
}, k = 1, mv = {1, 1, 15})
public final class SpmLog {
    private static final String LOG_TAG = "SPMLog";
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
        Intrinsics.checkParameterIsNotNull(msg, "msg");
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
        Log.e(tag, msg);
        AnrTracer.recordExit(49455);
    }
}
