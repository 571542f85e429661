/*
 * Forwards the ad SDK's events to the IHwbAnalyticsAgent held by MTHWBusinessConfig. Each call
 * reads that agent again, so an agent set later is used from then on, and while none is set every
 * call does nothing. The three ad-lifecycle methods build a string map from AdData and send it as
 * a Mt analytics event named ad_request, ad_load_success or ad_load_failed. The failure method
 * also writes a test log line and adds the error code and, when it is non-empty, the message.
 */
package com.renvozo.hwbusinesskit.core.statistics;

import android.os.Bundle;
import android.text.TextUtils;

import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.utils.TestLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告SDK的统计入口：事件交给接入方设置的 {@link IHwbAnalyticsAgent}，未设置时不上报
 */
public final class AnalyticsAgent {

    private AnalyticsAgent() {
    }

    public static void logEvent(String eventName) {
        IHwbAnalyticsAgent agent = MTHWBusinessConfig.getHwbAnalyticsAgent();
        if (agent != null) {
            agent.logFirebaseEvent(eventName);
        }
    }

    public static void logEvent(String eventName, Bundle params) {
        IHwbAnalyticsAgent agent = MTHWBusinessConfig.getHwbAnalyticsAgent();
        if (agent != null) {
            agent.logFirebaseEvent(eventName, params);
        }
    }

    public static void logMtAnalyticsEvent(String eventName, Map<String, String> params) {
        IHwbAnalyticsAgent agent = MTHWBusinessConfig.getHwbAnalyticsAgent();
        if (agent != null) {
            agent.logMtAnalyticsEvent(eventName, params);
        }
    }

    /** 广告请求 */
    public static void loadRequestStatistics(AdData adData) {
        // A null ad sends no event; buildParams would throw reading it.
        if (adData == null) {
            return;
        }
        logMtAnalyticsEvent("ad_request", buildParams(adData));
    }

    /** 广告加载成功 */
    public static void loadSuccessStatistics(AdData adData) {
        if (adData == null) {
            return;
        }
        logMtAnalyticsEvent("ad_load_success", buildParams(adData));
    }

    /** 广告加载失败，带错误码与信息 */
    public static void loadFailedStatistics(AdData adData, int errorCode, String message) {
        if (adData == null) {
            return;
        }
        TestLog.log("加载失败：" + adData.getAdSlotId() + "；平台：" + adData.getPlatform()
                + "；错误码：" + errorCode + "；" + message);
        Map<String, String> params = buildParams(adData);
        // The code is sent as decimal text, e.g. 1202 becomes "1202".
        params.put("error_code", String.valueOf(errorCode));
        if (!TextUtils.isEmpty(message)) {
            params.put("error_msg", message);
        }
        logMtAnalyticsEvent("ad_load_failed", params);
    }

    private static Map<String, String> buildParams(AdData adData) {
        // Capacity 8 at load factor 0.75 allows six entries before a resize, which matches the
        // most keys ever put: slot id, platform, sub-platform, ad id, error code and message.
        Map<String, String> params = new HashMap<>(8);
        // Slot id and platform are always put, even when null; sub-platform and ad id are added
        // only when non-empty.
        params.put("ad_slot_id", adData.getAdSlotId());
        params.put("platform", adData.getPlatform());
        if (!TextUtils.isEmpty(adData.getSubPlatform())) {
            params.put("sub_platform", adData.getSubPlatform());
        }
        if (!TextUtils.isEmpty(adData.getAdId())) {
            params.put("ad_id", adData.getAdId());
        }
        return params;
    }
}
