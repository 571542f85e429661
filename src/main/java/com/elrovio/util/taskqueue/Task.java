package com.elrovio.util.taskqueue;

import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Task {

    @NotNull
    private final Function0<Unit> runnable;
    @NotNull
    private final String tag;
    @Nullable
    private TaskScheduler queue;

    public Task(@NotNull Function0<Unit> runnable, @NotNull String tag) {
        Intrinsics.checkParameterIsNotNull(runnable, "runnable");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        this.runnable = runnable;
        this.tag = tag;
    }

    public final void setQueue(@NotNull TaskScheduler runQueue) {
        AnrTracer.recordExit(24245);
        Intrinsics.checkParameterIsNotNull(runQueue, "runQueue");
        this.queue = runQueue;
        AnrTracer.recordEnter(24245);
    }

    public final void updateQueue(@Nullable TaskScheduler runQueue) {
        AnrTracer.recordExit(24244);
        this.queue = runQueue;
        AnrTracer.recordEnter(24244);
    }

    public final void start() {
        AnrTracer.recordExit(24246);
        ViewUtils.logDefault("start task -> " + tag, "csx", null, 2, null);
        runnable.invoke();
        AnrTracer.recordEnter(24246);
    }

    public final void runNext() {
        AnrTracer.recordExit(24247);
        ViewUtils.log("handle Next -> " + tag, "csx", Debug.DebugLevel.ERROR);
        TaskScheduler taskScheduler = queue;
        if (taskScheduler != null) {
            taskScheduler.onTaskFinished(this);
        }
        AnrTracer.recordEnter(24247);
    }

    public final void cancel() {
        AnrTracer.recordExit(24248);
        TaskScheduler taskScheduler = queue;
        if (taskScheduler != null) {
            taskScheduler.cancelByTag(tag);
        }
        queue = null;
        AnrTracer.recordEnter(24248);
    }

    public final void clearQueue() {
        AnrTracer.recordExit(24249);
        queue = null;
        AnrTracer.recordEnter(24249);
    }

    @NotNull
    public final Function0<Unit> getRunnable() {
        AnrTracer.recordExit(24250);
        Function0<Unit> function0 = runnable;
        AnrTracer.recordEnter(24250);
        return function0;
    }

    @NotNull
    public final String getTag() {
        AnrTracer.recordExit(24251);
        String str = tag;
        AnrTracer.recordEnter(24251);
        return str;
    }

    @Nullable
    public final TaskScheduler getQueue() {
        AnrTracer.recordExit(24243);
        TaskScheduler taskScheduler = queue;
        AnrTracer.recordEnter(24243);
        return taskScheduler;
    }

}
