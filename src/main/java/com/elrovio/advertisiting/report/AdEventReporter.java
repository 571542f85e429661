package com.elrovio.advertisiting.report;

import android.text.TextUtils;

import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.hwbusinesskit.core.bean.AdData;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an ad event to the statistics service with the ad's slot, platform and id and one extra
 * key and value.
 */
public class AdEventReporter {

    public static void logEvent(String eventName, AdData adData, String key, String value) {
        Map<String, String> params = new HashMap<>(8);
        if (adData != null) {
            params.put("ad_slot_id", adData.getAdSlotId());
            params.put("platform", adData.getPlatform());
            if (!TextUtils.isEmpty(adData.getAdId())) {
                params.put("ad_id", adData.getAdId());
            }
        }
        if (!TextUtils.isEmpty(key)) {
            params.put(key, value);
        }
        StatisticsAgent.onEvent(eventName, params);
    }
}
