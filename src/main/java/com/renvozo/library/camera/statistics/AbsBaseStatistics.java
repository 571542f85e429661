/*
 * Shared base for camera statistics reporting: string helpers that truncate floats and turn string
 * maps into `IntentExtra` arrays, plus `reportAndClear`, which turns a `FpsAnalysisSource`'s
 * sampled entries into a flat string map and hands it to the subclass's `reportEventMap` before
 * clearing the source. Both static report methods lock on `AbsBaseStatistics.class`, so reports
 * from different threads run one at a time. Subclasses supply the three abstract send methods.
 * `reportWithBaggage` only inserts a `session_id` into the JSON's `baggage` object; sending is
 * left to overrides.
 */
package com.renvozo.library.camera.statistics;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.common.observer.intent.IntentRule.IntentExtra;
import com.renvozo.library.camera.statistics.event.ApmEventReporter;
import com.renvozo.library.camera.statistics.fps.FpsStatisticsData;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsBaseStatistics {

    /**
     * for Teemo
     */
    protected static final int TYPE_STATISTICS = 1;
    protected static final int EVENT_ID = 1004;

    /**
     * Truncates rather than rounds, e.g. 9.99f gives "9.9".
     */
    private static String formatOneDecimal(float floatValue) {
        return formatFloat(floatValue, 1);
    }

    public static IntentExtra[] toAnalyticsArray(Map<String, String> map) {
        List<IntentExtra> array = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            array.add(new IntentExtra(entry.getKey(), entry.getValue()));
        }
        // The array is sized from the map, so the entry list and the array have the same length.
        return array.toArray(new IntentExtra[map.size()]);
    }

    /**
     * Works on the decimal string, for example 12.345f becomes "12.345", then "12.3" for one
     * decimal; digits past the cut are dropped without rounding.
     */
    public static String formatFloat(float floatValue, int decimals) {
        String temp = String.valueOf(floatValue);
        return truncateDecimals(temp, decimals);
    }

    /**
     * A source with no '.' gets ".0" appended whenever decimals is non-zero, whatever its value,
     * e.g. ("7", 2) gives "7.0". Otherwise the source must hold at least `decimals` digits after
     * the point, because substring past the end throws `StringIndexOutOfBoundsException`.
     */
    public static String truncateDecimals(String source, int decimals) {
        int index = source.indexOf(".");
        if (index < 0) {
            return decimals == 0 ? (source + "") : (source + ".0");
        }
        if (decimals > 0) {
            return source.substring(0, index + decimals + 1);
        } else {
            return source.substring(0, index);
        }
    }

    public static void reportSynchronized(String eventKey, JSONObject jsonObject, AbsBaseStatistics absBaseStatistics
            , String debugEventKey) {
        // Uses the same class-level lock as `reportAndClear`, so a baggage report never
        // interleaves with an fps report.
        synchronized (AbsBaseStatistics.class) {
            absBaseStatistics.reportWithBaggage(eventKey, jsonObject, debugEventKey);
        }
    }

    /**
     * 在主线程报错fps相关的指标
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @MainThread
    public static void reportAndClear(FpsAnalysisSource source, Map<String, String> reportMap,
            String reportKey,
            AbsBaseStatistics absBaseStatistics, boolean saveCount, boolean isDebug, Map<String,
            String> outDateMap) {
        synchronized (AbsBaseStatistics.class) {
            // A disabled source is still reported when isDebug is true.
            if (!source.isStatisticsEnabled() && !isDebug) {
                return;
            }
            if (source instanceof FpsStatisticsData) {
                ((FpsStatisticsData) source).refreshFrameIntervalStats();
            }
            Map<String, FpsSampler.AnalysisEntity> analysisMap = source.getAnalysisMap();
            // The caller owns `reportMap` and it is reused, so its previous contents are discarded
            // on every call.
            reportMap.clear();
            for (Map.Entry<String, FpsSampler.AnalysisEntity> entity : analysisMap.entrySet()) {
                FpsSampler.AnalysisEntity analysisEntity = entity.getValue();
                // Entries with zero sum or zero count are skipped, which also keeps the average
                // below from dividing by zero.
                if (!shouldReport(analysisEntity)) {
                    continue;
                }
                //最大的是一个耗时
                if (TimeConsumingCollector.TOTAL_KEYS.contains(entity.getKey())) {
                    reportMap.put(analysisEntity.getReportMaxKey(), analysisEntity.getMaxTimeConsuming() + "");
                }
                if (TimeConsumingCollector.RATE_KEYS.contains(entity.getKey())) {
                    reportMap.put(analysisEntity.getReportCountKey(), analysisEntity.getCount() + "");
                }

                // Average per sample to one decimal, e.g. sum 250 over count 3 gives 83.333336f
                // and is reported as "83.3".
                reportMap.put(entity.getKey(), formatOneDecimal((float) analysisEntity.getSumTimeConsuming() /
                        (float) analysisEntity.getCount()));
            }
            // Extra entries are put after the averages, so an extra entry with the same key
            // replaces the computed value.
            if (outDateMap != null) {
                for (Map.Entry<String, String> entry : outDateMap.entrySet()) {
                    reportMap.put(entry.getKey(), entry.getValue());
                }
            }

            if (CameraLog2.isDebugEnabled()) {
                StringBuilder mapBuilder = new StringBuilder(",map{\n");
                for (Map.Entry<String, FpsSampler.AnalysisEntity> entry : analysisMap.entrySet()) {
                    if (shouldReport(entry.getValue())) {
                        mapBuilder.append(entry.getKey()).append(":").append("count:").append(entry
                                .getValue()
                                .getCount())
                                .append(",aveTime:").append(entry.getValue().getSumTimeConsuming() /
                                entry.getValue().getCount()).append("\n");
                    }
                }
                mapBuilder.append("}");
                CameraLog2.debug("AbsBaseStatistics", "report event key:" + reportKey +
                        "," + mapBuilder
                        .toString());
            }
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("AbsBaseStatistics", "reportMap " +
                        "saveCount:" + saveCount + " " +
                        "size:" + reportMap.size());
            }
            // The source is cleared even when `reportMap` is empty; it is stopped only when
            // `saveCount` is set and something was reported.
            absBaseStatistics.reportEventMap(reportKey, reportMap);
            source.clearAnalysis();
            if (saveCount && reportMap.size() > 0) {
                source.stop();
            }
        }
    }

    /**
     * An entity is reportable only when both its summed time and its count are positive.
     */
    private static boolean shouldReport(FpsSampler.AnalysisEntity entity) {
        return entity.getSumTimeConsuming() > 0 && entity.getCount() > 0;
    }

    /**
     * Maps the six known event names to display labels; any other name, including null, gives
     * null.
     */
    public static String getEventLabel(String eventName) {
        if ("open_camera".equals(eventName)) {
            return "开启相机";
        } else if ("quit_camera".equals(eventName)) {
            return "退出相机";
        } else if ("switch_camera".equals(eventName)) {
            return "切换前后置";
        } else if ("switch_ratio".equals(eventName)) {
            return "切换比例";
        } else if ("take_picture_event".equals(eventName)) {
            return "系统拍照";
        } else if ("capture_event".equals(eventName)) {
            return "截屏";
        }
        return null;
    }

    public abstract void reportEvent(String eventName);

    public abstract void reportEventWithValue(String eventName, String key, String value);

    public abstract void reportEventMap(String eventName, Map<String, String> map);

    /**
     * When the app id is non-empty, it is stored as `session_id` in the existing `baggage` object
     * or in a new one, keeping any other baggage fields; a `JSONException` is printed and the JSON
     * is left as far as it got.
     */
    public void reportWithBaggage(String teemoName, JSONObject jsonObject, String name) {
        //如果baggage中的内容不为空，才放入“baggage”字段
        if (!TextUtils.isEmpty(ApmEventReporter.getAppId())) {
            try {
                JSONObject baggage;
                if (jsonObject.isNull("baggage")) {
                    baggage = new JSONObject();
                } else {
                    baggage = jsonObject.getJSONObject("baggage");
                }
                if (!TextUtils.isEmpty(ApmEventReporter.getAppId())) {
                    baggage.put("session_id", ApmEventReporter.getAppId());
                }
                jsonObject.put("baggage", baggage);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
