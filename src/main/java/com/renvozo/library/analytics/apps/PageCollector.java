/*
 * Records page visits as stored events. startPage and endPage wrap the page id and its extras in a
 * task and post it to the shared analytics executor, so the caller returns without touching
 * storage. The start task keeps the page's wall-clock and elapsed stamps in two maps keyed by page
 * id. The stop task takes those stamps out, computes both durations and stores a page_end event.
 * After each stored row, a bound observer subject, if there is one, is told that the status
 * changed.
 */
package com.renvozo.library.analytics.apps;

import com.renvozo.library.analytics.callback.PageEvents;
import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.ObserverSubject;
import com.renvozo.library.analytics.observer.StatusListener;
import com.renvozo.library.analytics.observer.SubjectHolder;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

public class PageCollector implements PageEvents, SubjectHolder<StatusListener> {
    private static final String TAG = "PageCollector";
    /**
     * Start stamps per page id, written by the start task and removed by the stop task. A second
     * startPage for the same id before its end overwrites the first stamp, so the reported
     * duration counts from the latest start.
     */
    private final Map<String, Long> startTimes = new HashMap<>();
    /**
     * Kept in step with startTimes: both maps are put and removed together, and the stop task
     * needs both entries present.
     */
    private final Map<String, Long> usingTimes = new HashMap<>();
    /**
     * Stays null until bindSubject is called; while it is null, stored events notify no one.
     */
    private ObserverSubject<StatusListener> listener;

    @Override
    public void startPage(String pageId, IntentRule.IntentExtra... params) {
        AnrTracer.enter(54985);
        AnalyticsExecutor.getInstance().post(new PageStartRunnable(pageId, params));
        AnrTracer.exit(54985);
    }

    @Override
    public void endPage(String pageId, IntentRule.IntentExtra... params) {
        AnrTracer.enter(54984);
        AnalyticsExecutor.getInstance().post(new PageStopRunnable(pageId, params));
        AnrTracer.exit(54984);
    }

    private class PageStartRunnable implements Runnable {
        final TimedValue<String> pageData;
        final IntentRule.IntentExtra[] params;

        PageStartRunnable(String pageId, IntentRule.IntentExtra... extras) {
            // Built when startPage runs, on the caller's thread and before the post, rather than
            // when the executor reaches the task.
            this.pageData = new TimedValue<>(pageId);
            this.params = extras;
        }

        @Override
        public void run() {
            AnrTracer.enter(54246);
            String pageId = this.pageData.value;
            long timeMills = this.pageData.timeMillis;
            long usingTime = this.pageData.elapsedRealtime;
            // A later endPage for the same id reads these two entries; without them the stop task
            // finds no stamps and drops its event.
            startTimes.put(pageId, timeMills);
            usingTimes.put(pageId, usingTime);
            EventInfo.Builder builder = new EventInfo.Builder().setEventId("page_start").setTime(timeMills).setUsingTime(usingTime).setEventType(4).setEventSource(1);
            // The varargs array is null only if a caller passes null explicitly; a call with no
            // extras gives an empty array.
            if (this.params != null) {
                builder.addParams(this.params);
            }
            EventInfo info = builder.putParam("page_id", pageId).putParam("data_type", "1").putParam("using_time", Long.toString(usingTime)).build();
            long rowId = EventStoreManager.insertEvent(TeemoContext.getInstance().getContext(), info);
            StringBuilder append = new StringBuilder().append("Track start page:");
            AnalyticsLog.debug(PageCollector.TAG, append.append(pageId).toString());
            ObserverSubject<StatusListener> dataListener = PageCollector.this.listener;
            // Observers hear of the new row only when the insert returned a positive row id and at
            // least one observer is registered, so a failed insert notifies nobody.
            if (rowId > 0 && dataListener != null && dataListener.getObserverCount() > 0) {
                dataListener.getProxy().onStatusChanged(0);
            }
            AnrTracer.exit(54246);
        }
    }

    private class PageStopRunnable implements Runnable {
        final TimedValue<String> pageData;
        final IntentRule.IntentExtra[] params;

        PageStopRunnable(String pageId, IntentRule.IntentExtra... extras) {
            this.pageData = new TimedValue<>(pageId);
            this.params = extras;
        }

        @Override
        public void run() {
            AnrTracer.enter(54842);
            String pageId = this.pageData.value;
            long timeMills = this.pageData.timeMillis;
            long usingTime = this.pageData.elapsedRealtime;
            Long startTime = PageCollector.this.startTimes.get(pageId);
            Long usingStartTime = PageCollector.this.usingTimes.get(pageId);
            // An endPage with no matching startPage, or a second endPage for the same id, finds no
            // stamps here; it logs a warning and stores nothing.
            if (startTime == null || usingStartTime == null) {
                AnalyticsLog.warn(PageCollector.TAG, "Track page stop warring, before time is null");
                AnrTracer.exit(54842);
                return;
            }
            // Removing the stamps before the insert means each start pairs with at most one end.
            PageCollector.this.startTimes.remove(pageId);
            PageCollector.this.usingTimes.remove(pageId);
            // Example: a start stamped at 1000 ms wall time and 200 ms elapsed, followed by an end
            // at 4500 and 3700, gives a duration of 3500 and a using duration of 3500.
            EventInfo.Builder builder = new EventInfo.Builder().setEventId("page_end").setTime(timeMills).setUsingTime(usingTime).setEventType(4).setEventSource(1).setDuration(timeMills - startTime.longValue()).setUsingDuration(usingTime - usingStartTime.longValue());
            if (this.params != null) {
                builder.addParams(this.params);
            }
            EventInfo info = builder.putParam("page_id", pageId).putParam("data_type", "1").putParam("using_time", Long.toString(usingTime)).putParam("using_duration", Long.toString(usingTime - usingStartTime.longValue())).build();
            long rowId = EventStoreManager.insertEvent(TeemoContext.getInstance().getContext(), info);
            StringBuilder append = new StringBuilder().append("Track stop page:");
            AnalyticsLog.debug(PageCollector.TAG, append.append(pageId).toString());
            ObserverSubject<StatusListener> dataListener = PageCollector.this.listener;
            if (rowId > 0 && dataListener != null && dataListener.getObserverCount() > 0) {
                dataListener.getProxy().onStatusChanged(0);
            }
            AnrTracer.exit(54842);
        }
    }

    @Override
    public void bindSubject(ObserverSubject<StatusListener> listener) {
        AnrTracer.enter(54986);
        // Replaces any earlier subject; passing null stops later notifications.
        this.listener = listener;
        AnrTracer.exit(54986);
    }
}
