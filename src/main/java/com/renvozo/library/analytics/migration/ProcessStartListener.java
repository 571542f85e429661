/*
 * Triggers the parameter migration when a timed process-start event arrives; the event's value is
 * never read. Migration runs only if ContextGuard confirms a context, the context is set to
 * auto-start, and isGdprCompliant returns false; otherwise the callback just ends its trace.
 */
package com.renvozo.library.analytics.migration;

import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;
public class ProcessStartListener implements TimedStringListener {
    @Override
    public void onTimedEvent(TimedValue<String> timedValue) {
        AnrTracer.enter(54121);
        if (ContextGuard.checkContextNotNull("AnalyticsMigrationParamsHelper", "onProcessStart")) {
            TeemoContext context = TeemoContext.getInstance();
            if (context.isAutoStart() && !context.isGdprCompliant()) {
                ParamsMigrationHelper.migrate(context);
                AnrTracer.exit(54121);
                return;
            }
            AnrTracer.exit(54121);
            return;
        }
        AnrTracer.exit(54121);
    }
}
