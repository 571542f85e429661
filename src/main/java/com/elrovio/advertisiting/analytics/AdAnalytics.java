package com.elrovio.advertisiting.analytics;

import android.text.TextUtils;

import com.elrovio.statistics.StatisticsAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the show events of the app's own ad places to the statistics service.
 */
public class AdAnalytics {

    public static void logShowEvent(String eventName, int position, String adId) {
        Map<String, String> params = new HashMap<>(4);
        params.put("position", String.valueOf(position));
        if (!TextUtils.isEmpty(adId)) {
            params.put("ad_id", adId);
        }
        StatisticsAgent.onEvent(eventName, params);
    }
}
