/*
 * Supplies device and user identifiers for analytics events and applies the manager's
 * sensitive-data setting, so a value may be replaced by its MD5 hash. Advertising ID, GID and IMEI
 * results are memoized in a small static map. The advertising ID, GID, Android ID and IMEI lookups
 * all synchronize on the class, so cache reads and writes never interleave. The Android ID is not
 * memoized in the map; resolveAndroidId pins it in persistent storage instead, so the first
 * non-empty value seen keeps being reported.
 */
package com.renvozo.library.abtest.util;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.storage.StorageManager2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EventDeviceInfoHelper {
    private static final String TAG = "EventDeviceInfoHelper";

    /**
     * The cache keys. The IMEI has two entries: the reported (possibly hashed) value and the raw
     * device value.
     */
    private static final String KEY_CURRENT_G_ID = "current_g_id";
    private static final String KEY_CURRENT_AD_ID = "current_ad_id";
    private static final String KEY_CURRENT_IMEI = "current_imei";
    private static final String KEY_ORIGINAL_CURRENT_IMEI = "original_current_imei";

    /**
     * Holds at most the four keys above and is touched only inside blocks synchronized on the
     * class. Values are stored after hashing, so a later change of the MD5 setting does not
     * re-hash an entry that is already cached.
     */
    private static final HashMap<String, String> cache;

    static {
        AnrTracer.methodEnter(50187);
        cache = new HashMap<String, String>(4);
        AnrTracer.methodExit(50187);
    }

    public static String getAdvertisingId(AbTestManager manager) {
        synchronized (EventDeviceInfoHelper.class) {
            AnrTracer.methodEnter(50183);
            // The gate is read from the singleton rather than from the argument, and it is checked
            // on every call. Turning the control off therefore returns an empty string even when a
            // value is cached.
            if(!AbTestManager.getInstance().isPrivacyControlOn(PrivacyControl.C_ADVERTISING_ID)){
                AnrTracer.methodExit(50183);
                return "";
            }
            String adId = cache.get(KEY_CURRENT_AD_ID);
            // A null or empty cache entry counts as a miss, so an empty identifier is fetched
            // again on every call instead of being kept.
            if (TextUtils.isEmpty(adId)) {
                adId = manager.getAdvertisingId();
                if (manager.getSensitiveDataControl(SensitiveData.ADVERTISING_ID) == SensitiveDataControl.MD5) {
                    adId = Md5Util.md5String(adId);
                }
                cache.put(KEY_CURRENT_AD_ID, adId);
            }
            AnrTracer.methodExit(50183);
            return adId;
        }
    }

    /**
     * Neither synchronized nor cached. Returns the manager's session ID, or an empty string for a
     * null manager.
     */
    public static String getDeviceIdentifier(AbTestManager manager) {
        AnrTracer.methodEnter(50185);
        String identifier = manager != null ? manager.getSessionId() : "";
        AnrTracer.methodExit(50185);
        return identifier;
    }

    /**
     * Uses the same gate, miss and hashing rules as getAdvertisingId, applied to the manager's
     * user ID.
     */
    public static String getGid(AbTestManager manager) {
        synchronized (EventDeviceInfoHelper.class) {
            AnrTracer.methodEnter(50184);
            if(!AbTestManager.getInstance().isPrivacyControlOn(PrivacyControl.C_GID)){
                AnrTracer.methodExit(50184);
                return "";
            }
            String gid = cache.get(KEY_CURRENT_G_ID);
            if (TextUtils.isEmpty(gid)) {
                gid = manager.getUserId();
                if (manager.getSensitiveDataControl(SensitiveData.GID) == SensitiveDataControl.MD5) {
                    gid = Md5Util.md5String(gid);
                }
                cache.put(KEY_CURRENT_G_ID, gid);
            }
            AnrTracer.methodExit(50184);
            return gid;
        }
    }

    public static String getAndroidIdForEvent(AbTestManager manager) {
        synchronized (EventDeviceInfoHelper.class) {
            AnrTracer.methodEnter(50182);
            // The fallback is null, so when the lookup is blocked or fails, currentAndroidId is
            // null and resolveAndroidId decides from storage alone.
            String currentAndroidId = DeviceHelpers.DeviceUtil.getAndroidId(manager.getApplication(), null);
            String androidId = EventDeviceInfoHelper.resolveAndroidId(manager.getRefresher(), PrefKey.ANDROID_ID_KEY, currentAndroidId);
            // Hashing happens after resolution and on every call, so storage keeps the raw value
            // and the hash is recomputed each time.
            if (manager.getSensitiveDataControl(SensitiveData.ANDROID_ID) == SensitiveDataControl.MD5) {
                androidId = Md5Util.md5String((androidId));
            }
            AnrTracer.methodExit(50182);
            return androidId;
        }
    }

    public static String getImeiForEvent(AbTestManager manager) {
        synchronized (EventDeviceInfoHelper.class) {
            AnrTracer.methodEnter(50181);
            // There is no privacy check here; getImei applies the IMEI control itself whenever the
            // device is queried.
            String imei = cache.get(KEY_CURRENT_IMEI);
            if (TextUtils.isEmpty(imei)) {
                // The raw value is checked before the device is asked again, so a cached raw IMEI
                // is reused when the reported entry is empty.
                String currentImei = cache.get(KEY_ORIGINAL_CURRENT_IMEI);
                if (TextUtils.isEmpty(currentImei)) {
                    currentImei = DeviceHelpers.DeviceUtil.getImei(manager.getApplication(), null);
                }
                imei = currentImei;
                if (manager.getSensitiveDataControl(SensitiveData.IMEI) == SensitiveDataControl.MD5) {
                    imei = Md5Util.md5String((imei));
                }
                cache.put(KEY_CURRENT_IMEI, imei);
                // Both entries are written together, and the raw one is stored unhashed.
                cache.put(KEY_ORIGINAL_CURRENT_IMEI, currentImei);
            }
            AnrTracer.methodExit(50181);
            return imei;
        }
    }

    /**
     * Prefers a stored value over the current one, and stores the current one only when storage is
     * empty, so the first non-empty Android ID is kept. For example, stored "a1" with current "b2"
     * gives "a1". Nothing stored with current "b2" stores and returns "b2". With both empty, the
     * current value comes back unchanged. A null refresher skips storage entirely.
     */
    public static String resolveAndroidId(StorageManager2 refresher, PrefKey<String> prefKey, String finalAndroidId) {
        AnrTracer.methodEnter(50186);
        if (refresher == null) {
            AnrTracer.methodExit(50186);
            return finalAndroidId;
        }
        String stored_androidId = refresher.get(prefKey);
        if (!TextUtils.isEmpty(finalAndroidId) && TextUtils.isEmpty(stored_androidId)) {
            refresher.put(prefKey, finalAndroidId);
        }
        String resolvedAndroidId = !TextUtils.isEmpty(stored_androidId) ? stored_androidId : finalAndroidId;
        // Logs the current, stored and chosen values only when debug logging is on.
        if (Log2.isDebugEnabled()){
            Log2.logDebug(TAG,"ori_curr_android_id: "+finalAndroidId+
                    ",stored_androidId: "+stored_androidId+",finalAndroidId: "+resolvedAndroidId);
        }
        AnrTracer.methodExit(50186);
        return resolvedAndroidId;
    }
}
