package com.elrovio.statistics.analytics;

import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.abtesting.ABTestingManager;

import app.util.AppContextHolder;

/**
 * What the AB-test page asks of the analytics: send the queued events now, and the AB info the
 * overseas service holds.
 */
public final class AnalyticsReporter {

    private AnalyticsReporter() {
    }

    public static void triggerSendLogEvent() {
        StatisticsAgent.flushPendingEvents(false);
    }

    public static String getOverseasAbInfo() {
        return ABTestingManager.getAbInfo(AppContextHolder.getContext());
    }
}
