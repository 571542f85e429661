/*
 * Turns IntentRule results into stored analytics events away from the caller's thread. onResult
 * wraps the rule in a TimedValue and posts a TrackTask to the AnalyticsExecutor. The task filters
 * code-2 rules, builds an EventInfo from the rule's fields and non-empty extras, and inserts it
 * through EventStoreManager. On success it notifies the StatusListener subject set by bindSubject,
 * the one piece of state shared between bindSubject and the worker task.
 */
package com.renvozo.library.analytics.apps;

import android.text.TextUtils;

import com.renvozo.library.analytics.callback.ResultListener;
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

public class EventCollector implements ResultListener, SubjectHolder<StatusListener> {
    private static final String TAG = "EventCollector";
    /**
     * Stays null until bindSubject is called; TrackTask checks for null before notifying.
     */
    private ObserverSubject<StatusListener> dispatcher;

    /**
     * Static accessor the inner TrackTask uses to read dispatcher at run time, so a subject bound
     * after posting is still seen.
     */
    static ObserverSubject getDispatcher(EventCollector collector) {
        AnrTracer.enter(54946);
        ObserverSubject dispatcher = collector.dispatcher;
        AnrTracer.exit(54946);
        return dispatcher;
    }

    @Override
    public void onResult(IntentRule intent) {
        AnrTracer.enter(54944);
        // The TrackTask and its TimedValue are created here on the caller's thread; only the
        // filtering and storage work runs on the executor.
        AnalyticsExecutor.getInstance().post(new TrackTask(intent));
        AnrTracer.exit(54944);
    }

    @Override
    public void bindSubject(ObserverSubject<StatusListener> subject) {
        AnrTracer.enter(54945);
        this.dispatcher = subject;
        AnrTracer.exit(54945);
    }

    private class TrackTask implements Runnable {
        TimedValue<IntentRule> eventHolder;

        TrackTask(IntentRule intent) {
            this.eventHolder = new TimedValue<>(intent);
        }

        @Override
        public void run() {
            AnrTracer.enter(54545);
            TeemoContext app = TeemoContext.getInstance();
            // Rules with code 2 are stored only when the list provider's hasFlag accepts their
            // label; other codes skip this check.
            if (this.eventHolder.value.code == 2 && !app.getAppListProvider().hasFlag(this.eventHolder.value.label)) {
                AnalyticsLog.infoFormat(EventCollector.TAG, "Disallow track debug event:%s", this.eventHolder.value.label);
                AnrTracer.exit(54545);
                return;
            }
            long rowId;
            EventInfo.Builder builder = new EventInfo.Builder().setEventId(this.eventHolder.value.label).setTime(this.eventHolder.timeMillis).setEventType(this.eventHolder.value.code).setEventSource(this.eventHolder.value.level).setDuration(this.eventHolder.value.timestamp);
            IntentRule.IntentExtra[] extras = this.eventHolder.value.extras;
            if (extras != null && extras.length > 0) {
                for (IntentRule.IntentExtra extra : extras) {
                    // Null extras and extras with an empty key or value are dropped one by one;
                    // the rest become event params.
                    if (extra != null && !(TextUtils.isEmpty(extra.key) || TextUtils.isEmpty(extra.value))) {
                        builder.putParam(extra.key, extra.value);
                    }
                }
            }
            // rowId stays 0 if building or inserting throws, which suppresses the status
            // notification below.
            rowId = 0;
            try {
                EventInfo msg = builder.build();
                rowId = EventStoreManager.insertEvent(app.getContext(), msg);
                AnalyticsLog.debugFormat(EventCollector.TAG, "event added: %s, ret=%d", msg.toString(), Long.valueOf(rowId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ObserverSubject<StatusListener> subject = EventCollector.getDispatcher(EventCollector.this);
            if (rowId > 0 && subject != null && subject.getObserverCount() > 0) {
                // Sends status 103 for required rules and 0 otherwise, and only when a row was
                // inserted and at least one observer is registered.
                subject.getProxy().onStatusChanged(this.eventHolder.value.isRequired() ? 103 : 0);
            }
            AnrTracer.exit(54545);
        }
    }

}
