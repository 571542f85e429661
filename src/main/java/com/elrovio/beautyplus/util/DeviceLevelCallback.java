/*
 * Applies the device-level reply requested by DeviceLevelConfig.fetchDeviceLevel. onResponse
 * parses the body into DeviceLevelResponse when data and its device map are present. It takes the
 * "level" entry, writes it to AppSettings and MTHWBusinessConfig and logs it as a "device_model"
 * event.
 */
package com.elrovio.beautyplus.util;

import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;

import app.prefs.AppSettings;
import app.util.AppContextHolder;
import app.http.HttpRequest;
import app.core.http.client.callback.HttpResponseCallback;

import java.util.List;
import java.util.Map;

class DeviceLevelCallback extends HttpResponseCallback {

    final DeviceLevelConfig config;

    DeviceLevelCallback(DeviceLevelConfig config) {
        this.config = config;
    }

    /**
     * A failed request changes nothing, so the previously stored level stays in effect.
     */
    @Override
    public void onFailure(HttpRequest request, Exception e) {
    }

    @Override
    public void onResponse(int responseCode, Map<String, List<String>> responseHeaders, String responseBody) {
        // The body is parsed without checking responseCode, and a reply lacking data or the device
        // map is ignored.
        DeviceLevelConfig.DeviceLevelResponse resp =
                (DeviceLevelConfig.DeviceLevelResponse) GsonUtils.fromJson(responseBody, DeviceLevelConfig.DeviceLevelResponse.class);

        if (resp != null && resp.data != null && resp.data.deviceLevels != null) {
            // 遍历查找 level 字段
            for (String key:resp.data.deviceLevels.keySet()) {
                if ("level".equals(key)) {
                    int level = resp.data.deviceLevels.get(key);
                    AppSettings.setOnlineDeviceLevel(AppContextHolder.getContext(), level);
                    MTHWBusinessConfig.setEquipmentType(level);
                    Debug.e("jdoe","setOnlineDeviceLevel level = " + level);
                    StatisticsAgent.logEventWithPair("device_model", "level", String.valueOf(level));
                }
            }
        }
    }
}
