/*
 * Reports whether GPS collection is switched on by remote config. getPrefs decodes the Base64 JSON
 * stored under PrefsKey.EMERGENCY_CLOUD_CONTROL and caches the parsed editor. It re-parses when
 * the stored string changes or when the cached parse is older than CACHE_DURATION_MS. isAvailable
 * reads gps_switch from the result.
 */
package com.renvozo.library.analytics.apps;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.callback.Availability;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.appcia.anr.AnrTracer;

public class GpsConfig implements Availability {
    //缓存有效期为2小时
    private static final long CACHE_DURATION_MS = 7200000L;
    private static final String GPS_SWITCH_KEY = "gps_switch";
    private JsonObjectBuilder.JsonObjectEditor prefs;
    private final StorageManager configStore;
    private String cachedConfig = null;
    /**
     * Starts at 0, so the first getPrefs call always parses, whatever the cached string is.
     */
    private long lastUpdateTime = 0L;

    public GpsConfig(StorageManager configStore) {
        this.configStore = configStore;
        this.prefs = JsonObjectBuilder.create("");
    }

    @NonNull
    private JsonObjectBuilder.JsonObjectEditor getPrefs() {
        AnrTracer.enter(55018);
        String result = this.configStore.get(PrefsKey.EMERGENCY_CLOUD_CONTROL);
        //result与缓存数据相等且数据更新时间在2小时之内时使用缓存数据
        if (!StringUtil2.isEqualOrBothEmpty(result, this.cachedConfig) || System.currentTimeMillis() - lastUpdateTime > CACHE_DURATION_MS) {
            this.cachedConfig = result;
            try {
                // An empty stored value gives an empty editor, so gps_switch falls back to 0 and
                // isAvailable returns false.
                this.prefs = JsonObjectBuilder.create(TextUtils.isEmpty(result) ? "" : new String(Base64.decode(result, 0)));
            } catch (IllegalArgumentException e) {
                AnalyticsLog.errorFormat("CloudControl", "", e);
                this.prefs = JsonObjectBuilder.create("");
            }
            // Stamped after both success and decode failure, so an undecodable string is retried
            // only once two hours pass; a failure at time t is next retried at t + 7,200,001 ms.
            lastUpdateTime = System.currentTimeMillis();
        }
        JsonObjectBuilder.JsonObjectEditor jsonObjectEditor = this.prefs;
        AnrTracer.exit(55018);
        return jsonObjectEditor;
    }

    @Override
    public boolean isAvailable() {
        AnrTracer.enter(55019);
        //gps_switch:非0开启,0关闭
        boolean isEnabled = getPrefs().getInt(GPS_SWITCH_KEY, 0) != 0;
        AnrTracer.exit(55019);
        return isEnabled;
    }
}
