package com.elrovio.util.taskqueue;

import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001d\u0012\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00040\u0017\u0012\u0006\u0010\u0011\u001a\u00020\f\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0007\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\t\u001a\u00020\u0004\u00a2\u0006\u0004\b\t\u0010\bJ\r\u0010\n\u001a\u00020\u0004\u00a2\u0006\u0004\b\n\u0010\bJ\r\u0010\u000b\u001a\u00020\u0004\u00a2\u0006\u0004\b\u000b\u0010\bR\u0019\u0010\u0011\u001a\u00020\f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010R$\u0010\u0016\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0005\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0006R\u001f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00040\u00178\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0018\u001a\u0004\b\r\u0010\u0019\u00a8\u0006\u001d", d2 = {"Lcom/elrovio/util/s2/b;",
        "", "Lcom/elrovio/util/s2/a;", "runQueue", "Lcotlin/t1;", "a", "(Lcom/elrovio/util/s2/a;)V", "g", "()V",
        "e", "h", "i", "", "c", "Ljava/lang/String;", "d", "()Ljava/lang/String;", "tag", "Lcom/elrovio/util/s2/a;",
        "b", "()Lcom/elrovio/util/s2/a;", "f", "queue", "Lcotlin/Function0;", "Lcotlin/jvm/u/a;",
        "()Lcotlin/jvm/u/a;", "runnable", "<init>", "(Lcotlin/jvm/u/a;Ljava/lang/String;)V", "app_googleplayRelease"}, k = 1, mv = {1,
        1, 15})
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
