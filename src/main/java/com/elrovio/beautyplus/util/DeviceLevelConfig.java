/*
 * Fetches the device performance level from a remote config service and passes it to AppSettings,
 * MTHWBusinessConfig and statistics. fetchDeviceLevel stops when there is no app context. If a
 * reset is pending, it stores level 1 locally, clears the flag and skips the network. Otherwise,
 * when online, it enqueues an authorised GET to the URL chosen by buildConfigUrl, and
 * DeviceLevelCallback parses the reply into DeviceLevelResponse and applies the level. Static
 * helpers give fixed answers or a low-memory check from memory and screen size.
 */
package com.elrovio.beautyplus.util;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.NetworkHeaderUtils;
import com.google.gson.annotations.SerializedName;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.feedback.util.PreReleaseConfig;

import app.prefs.AppSettings;
import app.util.AppContextHolder;
import app.http.HttpClientManager;
import app.http.HttpRequest;

import java.util.Map;

public class DeviceLevelConfig {

    //预发布
    public static final String PRE_URL = "https://pre.api.service.example/extra/config?soft_id=104&api_ver=1";
    //Beta预发布
    public static final String BETA_PRE_URL = "https://betapre.api.service.example/extra/config?soft_id=104&api_ver=1";
    //Beta服务器
    public static final String BETA_URL = "https://beta.api.service.example/extra/config?soft_id=104&api_ver=1";
    public static final String PATH_SUFFIX = "/extra/config?soft_id=104&api_ver=1";
    public static final int CONFIG_VERSION = 6603;

    public void fetchDeviceLevel() {
        if (AppContextHolder.getContext() == null) {
            return;
        }
        if (AppSettings.isNeedResetOnlineData(AppContextHolder.getContext())) {
            // The reset path writes the same three places as a successful response, with the level
            // fixed at 1.
            int level = 1;
            AppSettings.setOnlineDeviceLevel(AppContextHolder.getContext(), level);
            // Clearing the flag here means the next call goes to the network instead of resetting
            // again.
            AppSettings.setNeedResetOnlineData(AppContextHolder.getContext(), false);
            Debug.e("jdoe","setOnlineDeviceLevel level = " + level);
            StatisticsAgent.logEventWithPair("device_model", "level", String.valueOf(level));
            MTHWBusinessConfig.setEquipmentType(level);
            return;
        }
        // An offline call returns silently and leaves the stored level unchanged.
        if (!com.renvozo.library.util.net.NetworkUtil.isNetworkAvailable(AppContextHolder.getContext())) return;

        HttpRequest request = new HttpRequest("GET", buildConfigUrl(),
                NetworkHeaderUtils.getAuthorizationHeaders());
        try {
            // The request runs asynchronously; an exception while enqueueing is logged and
            // swallowed, so no level is set on this call.
            HttpClientManager.getInstance().enqueue(request, new DeviceLevelCallback(this));
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    private String buildConfigUrl() {
        String url ;
        // There are four cases. When AppTools.isOptionalFixDisabled is false, pre-release gives
        // PRE_URL and otherwise the API base URL plus PATH_SUFFIX. When it is true, pre-release
        // gives BETA_PRE_URL and otherwise BETA_URL.
        if (!AppTools.isOptionalFixDisabled()) {
            if (PreReleaseConfig.canUsePreRelease()) {
                url = PRE_URL;
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(AppTools.getApiBaseUrl(AppContextHolder.getContext())).append(PATH_SUFFIX);
                url = builder.toString();
            }
        } else {
            if (PreReleaseConfig.canUsePreRelease()) {
                url = BETA_PRE_URL;
            } else {
                url = BETA_URL;
            }
        }
        Debug.d("Domain: " + url);
        return url;
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isSupported() {
        return true;
    }

    public static boolean isLowMemoryDevice() {
        // Requires total memory of at most 1024 and also a short side or screen height of at most
        // 480. Example: memory 1024 with short side 720 and height 480 gives true, while memory
        // 2048 gives false whatever the screen.
        return com.renvozo.library.device.DeviceUtils.getTotalMemoryMb() <= 1024
                && (com.renvozo.library.device.DeviceUtils.getShortSide() <= 480
                || com.renvozo.library.device.DeviceUtils.getScreenHeight() <= 480);
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isForceLowLevel(){
        return false;
    }

    /**
     * Gson model of the reply; DeviceLevelCallback reads only data.deviceLevels, and a missing
     * data or device key leaves that field null.
     */
    static final class DeviceLevelResponse {

        @SerializedName("code")
        public int code;

        @SerializedName("msg")
        public String msg;

        @SerializedName("data")
        public DeviceLevelData data;

        private DeviceLevelResponse() {
        }

        static final class DeviceLevelData {

            /**
             * Keys map to integer values, and only the "level" key is applied.
             */
            @SerializedName("device")
            public Map<String, Integer> deviceLevels;

            private DeviceLevelData() {
            }
        }
    }
}
