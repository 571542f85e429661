package com.renvozo.library.analytics.track;

import android.content.Context;
import android.os.Process;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010%\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b!\u0010\"J\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\n\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ'\u0010\u000e\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fJ+\u0010\u0012\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00022\u0012\u0010\u0011\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00020\u0010H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001b\u0010\u0016\u001a\u00020\u00062\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00060\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u001e\u0010\u001b\u001a\n \u0019*\u0004\u0018\u00010\u00180\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u001aR\u0016\u0010\u001e\u001a\u00020\u001c8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\n\u0010\u001dR\u0018\u0010 \u001a\u0004\u0018\u00010\u00018\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u001f\u00a8\u0006#", d2 = {"Lcom/renvozo/library/k/c/a;",
        "Lcom/renvozo/library/k/c/c;", "", "gid", "Landroid/content/Context;", "context", "Lcotlin/t1;", "f",
        "(Ljava/lang/String;Landroid/content/Context;)V", "event", "a", "(Ljava/lang/String;)V", "key", "value", "c",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "", "paramMap", "b",
        "(Ljava/lang/String;Ljava/util/Map;)V", "Lcotlin/Function0;", "runnable", "g", "(Lcotlin/jvm/u/a;)V",
        "Ljava/util/concurrent/ExecutorService;", "kotlin.jvm.PlatformType", "Ljava/util/concurrent/ExecutorService;",
        "sSingleThreadExecutor", "", "Z", "initialed", "Lcom/renvozo/library/k/c/c;", "trackImpl", "<init>", "()V",
        "hwanalytics_release"}, k = 1, mv = {1, 1, 15})
public final class AnalyticsTracker implements Tracker {
    private static final ExecutorService sSingleThreadExecutor;
    private static Tracker trackImpl;
    private static boolean initialed;
    public static final AnalyticsTracker INSTANCE;

    static {
        AnrTracer.enter(49522);
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        INSTANCE = analyticsTracker;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        sSingleThreadExecutor = newSingleThreadExecutor;
        newSingleThreadExecutor.execute(PriorityRunnable.INSTANCE);
        AnrTracer.exit(49522);
    }

    private AnalyticsTracker() {
    }

    public static final Tracker getTrackImpl(AnalyticsTracker analyticsTracker) {
        AnrTracer.enter(49523);
        Tracker tracker = trackImpl;
        AnrTracer.exit(49523);
        return tracker;
    }

    public static final void setTrackImpl(AnalyticsTracker analyticsTracker, Tracker tracker) {
        AnrTracer.enter(49524);
        trackImpl = tracker;
        AnrTracer.exit(49524);
    }

    @Override
    public void track(String event) {
        AnrTracer.enter(49518);
        sSingleThreadExecutor.execute(new EventTask(event));
        AnrTracer.exit(49518);
    }

    @Override
    public void trackWithParams(String event, Map<String, String> paramMap) {
        AnrTracer.enter(49520);
        sSingleThreadExecutor.execute(new EventParamsTask(event, paramMap));
        AnrTracer.exit(49520);
    }

    @Override
    public void trackWithValue(String event, String key, String value) {
        AnrTracer.enter(49519);
        sSingleThreadExecutor.execute(new EventValueTask(event, key, value));
        AnrTracer.exit(49519);
    }

    public final void init(String gid, Context context) {
        AnrTracer.enter(49517);
        if (initialed) {
            AnrTracer.exit(49517);
            return;
        }
        trackImpl = new TrackImpl(gid, context);
        initialed = true;
        AnrTracer.exit(49517);
    }

    public final void post(Function0<Unit> runnable) {
        AnrTracer.enter(49521);
        sSingleThreadExecutor.execute(new FunctionTask(runnable));
        AnrTracer.exit(49521);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
    static final class PriorityRunnable implements Runnable {

        public static final PriorityRunnable INSTANCE;

        static {
            AnrTracer.enter(49535);
            INSTANCE = new PriorityRunnable();
            AnrTracer.exit(49535);
        }

        PriorityRunnable() {
        }

        @Override
        public final void run() {
            AnrTracer.enter(49534);
            Process.setThreadPriority(10);
            AnrTracer.exit(49534);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
    static final class EventTask implements Runnable {

        final String event;

        EventTask(String event) {
            this.event = event;
        }

        @Override
        public final void run() {
            AnrTracer.enter(49555);
            Tracker tracker = AnalyticsTracker.getTrackImpl(AnalyticsTracker.INSTANCE);
            if (tracker != null) {
                tracker.track(this.event);
            }
            AnrTracer.exit(49555);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
    static final class EventValueTask implements Runnable {

        final String event;

        final String key;
        final String value;

        EventValueTask(String event, String key, String value) {
            this.event = event;
            this.key = key;
            this.value = value;
        }

        @Override
        public final void run() {
            AnrTracer.enter(49556);
            Tracker tracker = AnalyticsTracker.getTrackImpl(AnalyticsTracker.INSTANCE);
            if (tracker != null) {
                tracker.trackWithValue(this.event, this.key, this.value);
            }
            AnrTracer.exit(49556);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
    static final class EventParamsTask implements Runnable {

        final String event;

        final Map paramMap;

        EventParamsTask(String event, Map paramMap) {
            this.event = event;
            this.paramMap = paramMap;
        }

        @Override
        public final void run() {
            AnrTracer.enter(49568);
            Tracker tracker = AnalyticsTracker.getTrackImpl(AnalyticsTracker.INSTANCE);
            if (tracker != null) {
                tracker.trackWithParams(this.event, this.paramMap);
            }
            AnrTracer.exit(49568);
        }
    }
}
