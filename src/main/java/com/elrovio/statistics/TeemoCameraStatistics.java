/*
 * A camera statistics sink, kept as one instance, that sends camera SDK events to StatisticsAgent
 * with the same fixed leading arguments each time. Map events get device-level fields added before
 * they are sent. When camera debug logging is on, a readable summary is printed as well. APM
 * reports go through the superclass and are echoed to Debug.
 */
package com.elrovio.statistics;

import android.text.TextUtils;

import com.elrovio.util.DeviceLevelUtil;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.statistics.StatisticsTeemoImpl;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.optimus.apm.ApmClient;
import com.renvozo.library.util.Debug.Debug;

import java.util.Map;

import org.json.JSONObject;

public class TeemoCameraStatistics extends StatisticsTeemoImpl {

    private static final String              LOG_TAG    = "MTCameraStatisticsImpl";
    /**
     * Created eagerly when the class loads; getInstance and getInstance2 both return this object.
     */
    private static final TeemoCameraStatistics INSTANCE = new TeemoCameraStatistics();

    private static ApmClient apmManager = null;

    private boolean enabled;

    private TeemoCameraStatistics() {
    }

    /**
     * Builds the client once under the class lock. The session gid is set only if the analytics id
     * is non-empty at that first call. Later calls return the same client even if the id becomes
     * available afterwards.
     */
    private static ApmClient getApmManager() {
        synchronized (TeemoCameraStatistics.class) {
            if (apmManager == null) {
                apmManager = new ApmClient.Builder(BaseApplication.getApplication()).build();
                if (!TextUtils.isEmpty(StatisticsAgent.getAnalyticsId())) {
                    apmManager.getSession().setGid(StatisticsAgent.getAnalyticsId());
                }
            }

            return apmManager;
        }
    }

    public static TeemoCameraStatistics getInstance2() {
        return INSTANCE;
    }

    public static TeemoCameraStatistics getInstance() {
        return INSTANCE;
    }

    /**
     * 使用debug模式来输出大数据后台数据
     */
    public void logStatisticsDebug(String name, Map<String, String> map) {
        // Only the two known event names get detail lines. Any other name produces just the two
        // device-level lines at the end.
        StringBuilder sb = new StringBuilder();
        if ("camera_sdk_timecosuming".equals(name)) {
            sb.append("FPS:" + "\n   帧率：" + map.get("output_fps"));
            sb.append("\n    帧率次数：" + map.get("output_fps_count"));
            if (map.containsKey("effect_id")) {
                sb.append("\n    效果id：" + map.get("effect_id"));
            }
            if (map.containsKey("primary_total")) {
                sb.append("\n    Primary总耗时：" + map.get("primary_total"));
            }
            if (map.containsKey("render_total")) {
                sb.append("\n    Render总耗时：" + map.get("render_total"));
            }
            if (map.containsKey("one_frame_handle")) {
                sb.append("\n    每帧总耗时：" + map.get("one_frame_handle"));
            }
            // Recording is detected by the presence of one key, but the frame count is read from a
            // separate _count key. If that key is missing, the text shows "null".
            if (map.containsKey("EncodeTextureOutputReceiver")) {
                sb.append("\n    是否录制：是，有" + map.get("EncodeTextureOutputReceiver_count") + "帧");
            } else {
                sb.append("\n    是否录制：否");
            }
        } else if ("camera_sdk_operate".equals(name)) {
            // The "Event:" header is added only when cold_boot is present, so other operate keys
            // can appear without a header.
            if (map.containsKey("cold_boot")) {
                sb.append("Event:" + "\n    冷启动：" + map.get("cold_boot"));
            }
            if (map.containsKey("special_cold_boot")) {
                sb.append("\n    冷启动特殊：" + map.get("special_cold_boot"));
            }

            if (map.containsKey("warm_boot")) {
                sb.append("\n    热启动：" + map.get("warm_boot"));
            }
            if (map.containsKey("special_warm_boot")) {
                sb.append("\n    热启动特殊：" + map.get("special_warm_boot"));
            }
            if (map.containsKey("open_camera")) {
                sb.append("\n    打开相机：" + map.get("open_camera"));
            }
            if (map.containsKey("resume_to_camera")) {
                sb.append("\n    home恢复相机：" + map.get("resume_to_camera"));
            }
            if (map.containsKey("quit_camera")) {
                sb.append("\n    退出相机：" + map.get("quit_camera"));
            }
            if (map.containsKey("switch_camera")) {
                sb.append("\n    切换前后置摄像头：" + map.get("switch_camera"));
            }
            if (map.containsKey("switch_ratio")) {
                sb.append("\n    切换比例：" + map.get("switch_ratio"));
            }
            if (map.containsKey("capture_to_confirm")) {
                sb.append("\n    拍后进入相机：" + map.get("capture_to_confirm"));
            }

            //now errors
            if (map.containsKey("cold_boot_error_data")) {
                // The error section opens its own header only when cold_boot_error_data exists.
                sb.append("Event:" + "\n    冷启动，耗时异常！：" + map.get("cold_boot_error_data"));
            }
            if (map.containsKey("special_cold_boot_error_data")) {
                sb.append("\n    冷启动特殊，耗时异常！：" + map.get("special_cold_boot_error_data"));
            }
            if (map.containsKey("warm_boot_error_data")) {
                sb.append("\n    热启动，耗时异常！：" + map.get("warm_boot_error_data"));
            }
            if (map.containsKey("special_warm_boot_error_data")) {
                sb.append("\n    热启动特殊，耗时异常！：" + map.get("special_warm_boot_error_data"));
            }
            if (map.containsKey("open_camera_error_data")) {
                sb.append("\n    打开相机，耗时异常！：" + map.get("open_camera_error_data"));
            }
            if (map.containsKey("resume_to_camera_error_data")) {

                sb.append("\n    home恢复相机，耗时异常！：" + map.get("resume_to_camera_error_data"));
            }
            if (map.containsKey("quit_camera_error_data")) {

                sb.append("\n    退出相机，耗时异常！：" + map.get("quit_camera_error_data"));
            }
            if (map.containsKey("switch_camera_error_data")) {
                sb.append("\n    切换前后置摄像头，耗时异常！：" + map.get("switch_camera_error_data"));
            }
            if (map.containsKey("switch_ratio_error_data")) {

                sb.append("\n    切换比例，耗时异常！：" + map.get("switch_ratio_error_data"));
            }
            if (map.containsKey("capture_to_confirm_error_data")) {

                sb.append("\n    拍后进入相机，耗时异常！：" + map.get("capture_to_confirm_error_data"));
            }
        }
        // These lines are appended for every name. reportEventMap fills both keys before calling
        // this, so there they are never missing.
        sb.append("\n    设备等级：" + map.get("device_level"));
        sb.append("\n    设备等级来源：" + map.get("device_level_source"));

        CameraLog2.debug("StatisticTest","[StatisticTest]上报到大数据后台：" + sb.toString());
    }

    @Override
    public void reportEvent(String eventName) {
        StatisticsAgent.logEventWithParams(1, 1004,
                eventName);
    }

    @Override
    public void reportEventWithValue(String name, String key, String value) {
        // The single key/value pair is sent as one IntentExtra.
        StatisticsAgent.logEventWithParams(1, 1004,
                name,
                new IntentRule.IntentExtra(key, value));

    }

    @Override
    public void reportEventMap(String name, Map<String, String> map) {
        // Empty maps return before enrichment, so they are neither logged nor reported. Non-empty
        // maps are changed in place, so the caller's map must accept puts.
        if (map.size() == 0) {
            return;
        }
        // The three device values are turned into strings by concatenation with an empty string,
        // so a level of 3 is stored as "3".
        map.put("device_level", DeviceLevelUtil.getDeviceLevel() + "");
        map.put("device_level_source", DeviceLevelUtil.getDeviceScore() + "");
        map.put("cpu_mapping_failed_code",DeviceLevelUtil.getRawDeviceLevel()+"");

        // The debug summary runs before the camera_sdk_operate filter below, so those events still
        // show in debug logs even though they are never sent.
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug(LOG_TAG, "[StatisticsLog]report statistics data to teemo,name:" + name
                    + ",map:" + map);
            this.logStatisticsDebug(name, map);
        }

        // 该事件不上报到大数据后台
        if ("camera_sdk_operate".equals(name)) {
            return;
        }

        // The map, now including the device fields, is turned into analytics extras by the
        // inherited toAnalyticsArray.
        StatisticsAgent.logEventWithParams(1, 1004,
                name,
                toAnalyticsArray(map));
    }


    @Override
    public void reportToApm(String name, JSONObject jsonObject) {
        // The superclass does the actual reporting; the JSON is echoed only after it returns.
        super.reportToApm(name, jsonObject);
        Debug.e("ApmEventReporter", name + ":" + jsonObject.toString());
    }

    /**
     * The flag is only stored and read here; nothing in this class checks it.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
}
