/*
 * Adapts the IHwbAnalyticsAgent callbacks to the app's own statistics helpers. Plain Firebase
 * events go to FirebaseAnalyticsAgent with the context from AppContextHolder, Firebase events with
 * a Bundle are dropped, and the remaining methods forward to StatisticsAgent. Every method wraps
 * its work in AnrTracer.enter and exit calls that share one id per method.
 */
package com.elrovio.statistics;

import android.os.Bundle;

import com.renvozo.hwbusinesskit.core.statistics.IHwbAnalyticsAgent;
import com.renvozo.library.analytics.EventType;
import app.util.AppContextHolder;

import java.util.Map;

/**
 * 广告sdk依赖的统计接口实现类
 */
public class HwbAnalyticsAgent implements IHwbAnalyticsAgent {

    @Override
    public void logFirebaseEvent(String eventName) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39149);
        FirebaseAnalyticsAgent.logEvent(AppContextHolder.getContext(), eventName);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39149);
    }

    @Override
    public void logFirebaseEvent(String eventName, Bundle bundle) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39150);
        // 带参数的 Firebase 事件不上报
        com.renvozo.library.appcia.anr.AnrTracer.exit(39150);
    }

    @Override
    public void logMtAnalyticsEvent(String eventName) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39151);
        StatisticsAgent.logEventNoParams(eventName);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39151);
    }

    @Override
    public void logMtAnalyticsEvent(String eventName, Map<String, String> map) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39153);
        StatisticsAgent.sendEvent(eventName, map);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39153);
    }

    @Override
    public void logMtAnalytcisEvent(String eventName, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39152);
        // Passing a null map reuses the three-argument overload, so the int-to-EventType mapping
        // lives in one place. Its tracer calls then run nested inside this method's.
        logMtAnalytcisEvent(eventName, type, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39152);
    }

    @Override
    public void logMtAnalytcisEvent(String eventName, int type, Map<String, String> map) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39154);
        EventType eventType;
        // Only codes 1, 2 and 4 get a specific type (ACTION, DEBUG, IMAGE). Any other value, for
        // example 0 or 3, falls through to AUTO.
        switch (type) {
            case 1:
                eventType = EventType.ACTION;
                break;
            case 4:
                eventType = EventType.IMAGE;
                break;
            case 2:
                eventType = EventType.DEBUG;
                break;
            default:
                eventType = EventType.AUTO;
        }
        StatisticsAgent.logEventWithType(eventName, eventType, map);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39154);
    }
}
