/*
 * Queues tracking calls onto one background thread and forwards them to a Tracker set by init or
 * setTrackImpl. The static initializer builds the single-thread executor and queues a
 * priority-lowering task first, so it runs before any event task. track, trackWithParams,
 * trackWithValue and post only wrap their arguments in a Runnable and return at once. Each event
 * task reads trackImpl only when it runs, so a task that runs while the field is still null does
 * nothing and its event is not sent.
 */
package com.renvozo.library.analytics.track;

import android.content.Context;
import android.os.Process;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsTracker implements Tracker {
    /**
     * One worker thread runs tasks one at a time in the order they were submitted, so events reach
     * the delegate in call order.
     */
    private static final ExecutorService sSingleThreadExecutor;
    /**
     * Null until init or setTrackImpl assigns it.
     */
    private static Tracker trackImpl;
    /**
     * Set by the first init call so that later init calls, even with a different gid or context,
     * keep the first TrackImpl.
     */
    private static boolean initialed;
    public static final AnalyticsTracker INSTANCE;

    static {
        AnrTracer.enter(49522);
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        INSTANCE = analyticsTracker;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        sSingleThreadExecutor = newSingleThreadExecutor;
        // Process.setThreadPriority acts on the calling thread, so it must run as a task to lower
        // the worker's own priority. The value 10 is Android's background priority.
        newSingleThreadExecutor.execute(PriorityRunnable.INSTANCE);
        AnrTracer.exit(49522);
    }

    private AnalyticsTracker() {
    }

    /**
     * Event tasks call this when they run rather than when they are queued, so a delegate assigned
     * in between is still used.
     */
    public static final Tracker getTrackImpl(AnalyticsTracker analyticsTracker) {
        AnrTracer.enter(49523);
        Tracker tracker = trackImpl;
        AnrTracer.exit(49523);
        return tracker;
    }

    /**
     * Replaces the delegate directly without checking or setting initialed, so it can swap the
     * target, or clear it with null, even after init.
     */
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
        // The task keeps the caller's map itself, so changes made to it before the task runs are
        // what gets sent.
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
        // Runs the function on the same worker, so it stays ordered with the events queued around
        // it.
        sSingleThreadExecutor.execute(new FunctionTask(runnable));
        AnrTracer.exit(49521);
    }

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
