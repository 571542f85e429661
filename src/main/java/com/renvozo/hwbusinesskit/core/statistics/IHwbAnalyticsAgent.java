/*
 * Lists what the host app implements so the SDK can report events: Firebase events with or without
 * a Bundle, and Mt analytics events, plain, with a string map, with an int type, or with both.
 */
package com.renvozo.hwbusinesskit.core.statistics;

import android.os.Bundle;

import java.util.Map;

/**
 * 广告SDK依赖的统计接口，由接入方实现（Firebase 事件与美图统计事件）
 */
public interface IHwbAnalyticsAgent {

    void logFirebaseEvent(String eventName);

    void logFirebaseEvent(String eventName, Bundle bundle);

    void logMtAnalyticsEvent(String eventName);

    void logMtAnalyticsEvent(String eventName, Map<String, String> map);

    void logMtAnalytcisEvent(String eventName, int type);

    void logMtAnalytcisEvent(String eventName, int type, Map<String, String> map);
}
