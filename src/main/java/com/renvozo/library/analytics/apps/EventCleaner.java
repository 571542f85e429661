/*
 * Reacts to a timed callback by trimming stored events through
 * EventStoreManager.deleteOverflowEvents. When at least one row was deleted, it records a
 * log_delete event carrying the count and writes an info log. The TimedValue argument itself is
 * not read.
 */
package com.renvozo.library.analytics.apps;

import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.appcia.anr.AnrTracer;

public class EventCleaner implements TimedStringListener {
    private static final String TAG = "EventCleaner";

    @Override
    public void onTimedEvent(TimedValue<String> timedValue) {
        AnrTracer.enter(54278);
        if (!ContextGuard.checkContextNotNull(TAG, "onProcessStart")) {
            AnrTracer.exit(54278);
            return;
        }
        TeemoContext app = TeemoContext.getInstance();
        if (app == null) {
            AnrTracer.exit(54278);
            return;
        }
        int cnt = EventStoreManager.deleteOverflowEvents(app.getContext());
        // A count of 0 or less means nothing was removed, so no log_delete event is written.
        if (cnt < 1) {
            AnrTracer.exit(54278);
            return;
        }
        // The deletion is itself stored as an event, with the count as the string param cnt; for
        // example, cnt="25" after 25 rows were removed.
        EventInfo msg = new EventInfo.Builder().setEventId("log_delete").setTime(System.currentTimeMillis()).setEventType(3).setEventSource(1).putParam("cnt", String.valueOf(cnt)).build();
        EventStoreManager.insertEvent(app.getContext(), msg);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Clear event size:");
        stringBuilder.append(cnt);
        AnalyticsLog.info(TAG, stringBuilder.toString());
        AnrTracer.exit(54278);
    }
}
