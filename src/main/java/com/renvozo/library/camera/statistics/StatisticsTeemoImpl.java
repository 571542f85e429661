/*
 * Singleton reporter that sends statistics both to `AnalyticsFacade`, with fixed type and event
 * id, and to an APM client. `reportWithBaggage` adds the session baggage, uploads the JSON to APM,
 * then, if the strategy config lists the key, flattens the JSON into a string map and tracks it as
 * an analytics event. `init` must be called first to create the APM client; until then APM uploads
 * are skipped. In debug mode `reportJsonWithKeys` builds readable logs, keeping running per-event
 * aggregates for `open_camera` and `capture_event` in `analysisEntities` and `reportCounts`.
 */
package com.renvozo.library.camera.statistics;

import android.app.Application;
import android.text.TextUtils;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.common.observer.intent.IntentRule.IntentExtra;
import com.renvozo.library.camera.strategy2.BaseStrategyConfig;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.optimus.apm.ApmClient;
import com.renvozo.library.renderarch.arch.input.camerainput.EventAnalysisEntity;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsTeemoImpl extends AbsBaseStatistics {

    private static String logTag = "StatisticsTeemoImpl";
    /**
     * Event name to (metric key to entity) for logged open/capture timings. Created lazily in
     * `buildApmLog` together with `reportCounts`, which counts how many logs each event has had.
     */
    private Map<String, Map<String, FpsSampler.AnalysisEntity>> analysisEntities;
    private Map<String, Integer> reportCounts;
    /**
     * `volatile` lets the double-checked locking in `getInstance` publish a fully built instance.
     */
    private static volatile StatisticsTeemoImpl instance = null;

    /**
     * Paired by index with `openCameraLabels`; `buildApmLog` reads `labels.get(i)` for
     * `keys.get(i)`, so each key list must keep the length and order of its label list. The same
     * holds for the capture and fps pairs.
     */
    private static final List<String> openCameraKeys = new ArrayList() {
        {
            add("total_time");
            add("before_camera_build");
            add("camera_build");
            add("before_open_preview");
            add("open_preview");
            add("build_to_create");
            add("create_to_resume");
            add("egl_core_prepare");
            add("gl_resource_init");
            add("start_preview");
            add("handle_first_frame");
        }
    };

    private static final List<String> openCameraLabels = new ArrayList() {
        {
            add("总耗时");
            add("1-构建相机前");
            add("2-构建相机");
            add("3-打开预览前业务");
            add("4-打开预览");
            add("3.1-build完到MTCamera.onCreate");
            add("3.2-MTCamera.onCreate完到MTCamera.onResume");
            add("4.1-egl构建");
            add("4.2-初始化gl资源");
            add("4.3-开启相机预览");
            add("4.4-处理第一帧");

        }
    };

    private static final List<String> captureKeys = new ArrayList() {
        {
            add("total_time");
            add("before_capture_ext");
            add("detected_ext");
            add("capture_effect_image_ext");
            add("make_effect_dur");
        }
    };

    private static final List<String> captureLabels = new ArrayList() {
        {
            add("总耗时");
            add("1-截屏前耗时");
            add("3-检测耗时");
            add("6-效果图渲染耗时");
            add("9-拍后默认效果耗时");
        }
    };

    private static final List<String> fpsKeys = new ArrayList() {
        {
            add("primary_all_required_detections");
            add("ScreenTextureOutputReceiver");
            add("render_total");
            add("input_fps");
            add("output_fps");
            add("output_fps_count");
        }
    };

    private static final List<String> fpsLabels = new ArrayList() {
        {
            add("所有检测总耗时");
            add("渲染上屏耗时");
            add("渲染线程总耗时");
            add("输入帧率");
            add("输出帧率");
            add("历时（秒）");
        }
    };


    /**
     * Double-checked locking: only the first caller takes the lock to create the instance.
     */
    public static StatisticsTeemoImpl getInstance() {
        if (instance == null) {
            synchronized (StatisticsTeemoImpl.class) {
                if (instance == null) {
                    instance = new StatisticsTeemoImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Recursively flattens nested JSON into one flat map. It drops "category" and keys whose `opt`
     * value is null, renames "function" to "name" (the key `buildApmLog` dispatches on), and
     * flattens each object of an "actions" array and every nested object into the same map. For
     * example, {"function":"open_camera","actions":[{"metric":{"total_time":120}}]} gives
     * name=open_camera and total_time=120. Equal inner keys overwrite each other, and a
     * `JSONException` stops the walk, leaving a partial map.
     */
    private void flattenJson(JSONObject srcJson, Map<String, String> outMap) {
        Iterator<String> iterator = srcJson.keys();
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                if ("category".equals(key)) {
                    continue;
                }
                if (null == srcJson.opt(key)) {
                    continue;
                }
                String value = null;

                if ("function".equals(key)) {
                    key = "name";
                    value = srcJson.getString("function");
                } else if ("actions".equals(key) && srcJson.get("actions") instanceof JSONArray) {
                    JSONArray array = srcJson.getJSONArray("actions");
                    int length = srcJson.getJSONArray("actions").length();
                    for (int i = 0; i < length; i++) {
                        flattenJson(array.getJSONObject(i), outMap);
                    }
                    continue;
                } else if (srcJson.get(key) instanceof JSONObject) {
                    flattenJson(srcJson.getJSONObject(key), outMap);
                    continue;
                } else {
                    value = srcJson.getString(key);
                }

                outMap.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 向json上报的赋值操作
     */
    public static void putLabel(String key, String value, JSONObject json) {
        // Writes into the "label" object, whereas `putMetric` writes into "metric".
        putActionValue("label", key, value, json);
    }

    public static void putMetric(String key, long value, JSONObject json) {
        putActionValue("metric", key, value, json);
    }

    /**
     * With an "actions" array, the value goes into the named object of the first action only;
     * without one, into the top-level named object. The target object is never created: if it is
     * absent or the array is empty, nothing is written. For example, putMetric("total_time", 120)
     * on {"actions":[{"metric":{}}]} sets metric.total_time in the first action.
     */
    public static void putActionValue(String type, String key, Object value, JSONObject json) {
        try {
            JSONObject valueJson = null;
            if (json.has("actions")) {
                JSONArray valueArray = json.getJSONArray("actions");
                if (valueArray.length() > 0) {
                    valueJson = valueArray.getJSONObject(0);
                    if (valueJson.has(type)) {
                        valueJson = valueJson.getJSONObject(type);
                        valueJson.put(key, value);
                    }
                }
            } else if (json.has(type)) {
                valueJson = json.getJSONObject(type);
                valueJson.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.error(logTag, e);
            }
        }
    }

    /**
     * Null until `init`; `reportToApm` silently skips uploads while it is null.
     */
    private ApmClient apmClient;

    @Override
    public void reportEvent(String eventName) {
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug(logTag, "[StatisticsLog]report statistics data to teemo,name:" + eventName);
        }
        // All analytics events share `TYPE_STATISTICS` and `EVENT_ID`; only `eventName` tells them
        // apart.
        AnalyticsFacade.trackEvent(TYPE_STATISTICS, EVENT_ID, eventName);
    }

    @Override
    public void reportEventWithValue(String eventName, String key, String value) {
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug(logTag,
                    "[StatisticsLog]report statistics data to teemo,name:" + eventName + ",value:" +
                            value);
        }
        AnalyticsFacade.trackEvent(TYPE_STATISTICS, EVENT_ID, eventName, new IntentExtra(key, value));
    }

    @Override
    public void reportEventMap(String eventName, Map<String, String> map) {
        // Empty maps are never tracked, so a `reportAndClear` with nothing reportable sends no
        // event.
        if (map.size() == 0) {
            return;
        }
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug(logTag, "[StatisticsLog]report statistics data to teemo,name:" + eventName +
                    ",map:" + map);
        }
        AnalyticsFacade.trackEvent(TYPE_STATISTICS, EVENT_ID, eventName, toAnalyticsArray(map));
    }

    @Override
    public final void reportWithBaggage(String name, JSONObject jsonObject, String key) {
        super.reportWithBaggage(name, jsonObject, key);
        if (jsonObject == null || jsonObject.length() == 0) {
            return;
        }
        reportToApm(name, jsonObject);
        if (BaseStrategyConfig.getDefaultInstance().containsTeemo(key)) {
            Map<String, String> map = new HashMap<>(16);
            flattenJson(jsonObject, map);
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug(logTag, "[StatisticsLog]report by apm finish,report by teemo now");
            }
            reportEventMap(key, map);
        }
    }

    /**
     * Drops both the accumulated entities and the log count of one event, so its next log starts
     * from scratch.
     */
    protected void removeEntries(String key) {
        analysisEntities.remove(key);
        reportCounts.remove(key);
    }

    public void init(Application application) {
        apmClient = new ApmClient.Builder(application).build();
    }

    public void reportToApm(String eventName, JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) {
            return;
        }
        if (apmClient != null) {
            if (CameraLog2.isDebugEnabled()) {
                try {
                    CameraLog2.debug(logTag, jsonObject.toString());
                } catch (Exception e) {
                    CameraLog2.error(logTag, e);
                }
            }
            // Every APM upload goes under the "app_performance" type, whatever the event name.
            apmClient.uploadJson("app_performance", jsonObject, null, null);
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2
                        .debug(logTag, "[StatisticsLog]report statistics data to apm:" + jsonObject.toString());
            }
        }
    }

    /**
     * Only writes debug logs; it reports nothing. For `open_camera` and `capture_event`, caller
     * keys and labels are appended after the defaults, while for fps they are prepended. Maps
     * whose "name" is another event return without being counted or logged.
     */
    protected void buildApmLog(Map<String, String> map, List<String> keys, List<String> labels) {
        if (map.containsKey("name")) {
            if (analysisEntities == null) {
                analysisEntities = new HashMap<>(8);
            }
            if (reportCounts == null) {
                reportCounts = new HashMap<>(8);
            }

            boolean needRemove = false;
            StringBuilder logStr = new StringBuilder();
            String eventName = map.get("name");

            if ("open_camera".equals(eventName)) {
                if (keys != null && keys.size() > 0 && labels != null && labels.size() > 0) {
                    List<String> mergedKeys = new ArrayList<>(openCameraKeys);
                    List<String> mergedLabels = new ArrayList<>(openCameraLabels);
                    mergedKeys.addAll(keys);
                    mergedLabels.addAll(labels);
                    keys = mergedKeys;
                    labels = mergedLabels;
                } else {
                    keys = openCameraKeys;
                    labels = openCameraLabels;
                }
                // By default the entries are removed right after logging, so each logged value
                // reflects only this call's samples; warm boots below keep accumulating across
                // calls.
                needRemove = true;

                logStr.append("打开相机，");

                // 根据boot_type进行再次分类
                if (map.containsKey("boot_type")) {
                    if ("warm".equals(map.get("boot_type"))) {
                        // warm starts keep accumulating their samples
                        needRemove = false;
                        logStr.append("热启动");
                    } else if ("cold".equals(map.get("boot_type"))) {
                        logStr.append("冷启动");
                    }
                }

            } else if ("capture_event".equals(eventName)) {
                if (keys != null && keys.size() > 0 && labels != null && labels.size() > 0) {
                    List<String> mergedKeys = new ArrayList<>(captureKeys);
                    List<String> mergedLabels = new ArrayList<>(captureLabels);
                    mergedKeys.addAll(keys);
                    mergedLabels.addAll(labels);
                    keys = mergedKeys;
                    labels = mergedLabels;
                } else {
                    keys = StatisticsTeemoImpl.captureKeys;
                    labels = captureLabels;
                }
                logStr.append("截屏");
            } else {
                return;
            }

            logStr.append(",");
            // Counts logs per event name, starting at 1 for the first.
            reportCounts.put(eventName, (reportCounts.get(eventName) == null ? 0 : reportCounts.get(eventName)) + 1);

            Map<String, FpsSampler.AnalysisEntity> analysisMap = analysisEntities.get(eventName);

            if (analysisMap == null) {
                analysisMap = new HashMap<>(16);
                analysisEntities.put(eventName, analysisMap);
            }

            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                String name = labels.get(i);
                String value = map.get(key);
                long time = 0;
                // A missing or empty value counts as 0; a non-numeric value throws
                // `NumberFormatException`, which is not caught here.
                if (!TextUtils.isEmpty(value)) {
                    time = Long.parseLong(value);
                }

                FpsSampler.AnalysisEntity entity = analysisMap.get(key);
                if (entity == null) {
                    entity = new EventAnalysisEntity();
                    analysisMap.put(key, entity);
                }
                // Negative times are not recorded, but the key's entry is still created and
                // logged.
                if (time >= 0) {
                    entity.refreshTime(time);
                }
                logStr.append(name).append(":").append(entity.getSumTimeConsuming() / entity.getCount()).append("\n");
            }

            int count = reportCounts.get(eventName);
            logStr.append("总次数:");
            logStr.append(count);

            // Removal happens after the count and averages are appended, so this log still shows
            // them.
            if (needRemove) {
                removeEntries(eventName);
            }

            // Logs without its own debug check; the caller `reportJsonWithKeys` only reaches here
            // in debug mode.
            CameraLog2.debug(logTag, "[ApmLog]" + logStr.toString());

        } else if (map.containsKey("output_fps")) {
            if (keys != null && keys.size() > 0 && labels != null && labels.size() > 0) {
                List<String> mergedKeys = new ArrayList<>(fpsKeys);
                List<String> mergedLabels = new ArrayList<>(fpsLabels);
                mergedKeys.addAll(0, keys);
                mergedLabels.addAll(0, labels);
                keys = mergedKeys;
                labels = mergedLabels;
            } else {
                keys = fpsKeys;
                labels = fpsLabels;
            }
            StringBuilder logStr = new StringBuilder("fps耗时信息：\n");
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                String name = labels.get(i);
                String value = map.get(key);
                logStr.append(name).append(":").append(value).append("\n");
            }

            CameraLog2.debug(logTag, "[ApmLog]" + logStr.toString());
        }
    }

    protected void reportJson(JSONObject jsonObject) {
        // Uses only the built-in key and label lists.
        reportJsonWithKeys(jsonObject, null, null);
    }

    protected void reportJsonWithKeys(JSONObject jsonObject, List<String> keys, List<String> labels) {
        // Does nothing unless debug logging is enabled, and even then only logs.
        if (CameraLog2.isDebugEnabled()) {
            Map<String, String> map = new HashMap<>(16);
            flattenJson(jsonObject, map);
            buildApmLog(map, keys, labels);
        }
    }
}
