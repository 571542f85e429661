package com.sdk.imp.request;

import com.sdk.api.AdReporter;
import com.sdk.api.Const;
import com.sdk.imp.internal.loader.Ad;

import ad.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports one of the SDK's own events (load start, loaded, failed, banner steps) for a position,
 * with the error code and the time it took, under AdReporter's keys.
 */
public final class EventReporter {

    private EventReporter() {
    }

    public static void report(Const.Event event, Ad ad, String posId, int errorCode, long costTimeMillis) {
        report(event, ad, posId, errorCode, costTimeMillis, null);
    }

    public static void report(Const.Event event, Ad ad, String posId, int errorCode, long costTimeMillis,
                              Map<String, String> extras) {
        Map<String, String> args = new HashMap<>();
        if (extras != null) {
            args.putAll(extras);
        }
        args.put(AdReporter.KEY_POS_ID, posId);
        args.put(AdReporter.KEY_ERROR_CODE, String.valueOf(errorCode));
        args.put(AdReporter.KEY_LOAD_TIME, String.valueOf(costTimeMillis));
        if (ad != null) {
            args.put(AdReporter.KEY_AD_TYPE_NAME, String.valueOf(ad.getAppShowType()));
        }
        LogUtils.logDebugWithTag("EventReporter", event + " " + args);
    }
}
