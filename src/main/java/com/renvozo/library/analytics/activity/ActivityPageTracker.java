/*
 * Records page_start and page_end events in the event store, and measures how long each page was
 * shown. trackPageStart keeps a wall-clock stamp and an elapsed-realtime stamp in two SparseArrays
 * keyed by the IntentInfo type. trackPageEnd then takes those stamps back out and computes both
 * durations. The NodeOps callbacks cast their Object argument to TimedValue<IntentInfo>, and
 * create and destroy do nothing here. Both tracking methods skip any entry whose tag is empty.
 */
package com.renvozo.library.analytics.activity;

import android.text.TextUtils;
import android.util.SparseArray;

import com.renvozo.library.analytics.callback.NodeOps;
import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.common.observer.intent.IntentInfo;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;

/**
 * Activity 页面相关事件跟踪
 */
public class ActivityPageTracker implements NodeOps {
    /**
     * Activity page track tag
     */
    private static final String TAG = "ActivityPageInscriber";
    /**
     * 保存(识别到的) Activity start time
     */
    private final SparseArray<Long> startTimes = new SparseArray<>();
    /**
     * 保存(识别到的) Activity start using time
     */
    private final SparseArray<Long> startUsingTimes = new SparseArray<>();

    @Override
    public void create(Object data) {
        onPageCreated((TimedValue<IntentInfo>) data);
    }

    public void onPageCreated(TimedValue<IntentInfo> info) {
    }

    @Override
    public void onStart(Object data) {
        trackPageStart((TimedValue<IntentInfo>) data);
    }

    @Override
    public void onStop(Object data) {
        trackPageEnd((TimedValue<IntentInfo>) data);
    }

    @Override
    public void onDestroy(Object data) {
        onPageDestroyed((TimedValue<IntentInfo>) data);
    }

    public void onPageDestroyed(TimedValue<IntentInfo> info) {
    }

    public void trackPageEnd(TimedValue<IntentInfo> info) {
        String eventId = info.value.tag;
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        int type = info.value.type;
        // When no start was recorded for this type, the end time itself is the default, so the
        // duration comes out as zero. For example, an end at 5000 with no start gives 5000 - 5000
        // = 0, while a start at 2000 gives 3000.
        long startTime = startTimes.get(type, info.timeMillis);
        long startUsingTime = startUsingTimes.get(type, info.elapsedRealtime);
        // Removing the stamps means a second stop with no new start in between yields zero
        // durations.
        startTimes.remove(type);
        startUsingTimes.remove(type);

        EventInfo.Builder builder = new EventInfo.Builder()
                .setEventId("page_end")
                .setTime(info.timeMillis)
                .setUsingTime(info.elapsedRealtime)
                .setEventType(4)
                .setEventSource(1)
                .setDuration(info.timeMillis - startTime)
                .setUsingDuration(info.elapsedRealtime - startUsingTime);

        // The end event carries the rules parameters, whereas the start event carries the filters.
        if (info.value.rules != null) {
            builder.addParams(info.value.rules);
        }

        EventInfo event = builder.putParam("page_id", eventId)
                .putParam("data_type", "0")
                .putParam("using_time", Long.toString(info.elapsedRealtime))
                .putParam("using_duration", Long.toString(info.elapsedRealtime - startUsingTime))
                .build();
        EventStoreManager.insertEvent(TeemoContext.getInstance().getContext(), event);
        AnalyticsLog.debug(TAG, "Track stop page:" + eventId);
    }

    public void trackPageStart(TimedValue<IntentInfo> info) {
        String eventId = info.value.tag;
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        EventInfo.Builder builder = new EventInfo.Builder()
                .setEventId("page_start")
                .setTime(info.timeMillis)
                .setUsingTime(info.elapsedRealtime)
                .setEventType(4)
                .setEventSource(1);

        if (info.value.filters != null) {
            builder.addParams(info.value.filters);
        }

        EventInfo event = builder.putParam("page_id", eventId)
                .putParam("data_type", "0")
                .putParam("using_time", Long.toString(info.elapsedRealtime))
                .build();

        // The stamps are stored only after the tag check. A repeated start for the same type
        // overwrites them, so the matching end measures from the latest start.
        startTimes.put(info.value.type, info.timeMillis);
        startUsingTimes.put(info.value.type, info.elapsedRealtime);
        EventStoreManager.insertEvent(TeemoContext.getInstance().getContext(), event);
        AnalyticsLog.debug(TAG, "Track start page:" + eventId);
    }
}
