/*
 * Decides whether the GDPR notice must still be shown, from the device region and the stored
 * agreement. The region comes from the SIM country code when one exists, otherwise from the user's
 * stored "no euro area" choice. It is computed once and kept in a volatile static cache that most
 * region queries read. The same class also detects a start after 30 days without use, records the
 * data-privacy dialog answer and reports connectivity.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.elrovio.util.CountryUtils;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.library.util.Debug.Debug;

import app.prefs.AppSettings;
import app.util.AppContextHolder;

public class NetworkUtils {

    /**
     * Null means not yet computed; volatile so a thread passing the unlocked check in initEuroFlag
     * sees a value written under the lock by another thread.
     */
    private static volatile Boolean cachedEuroFlag = null;

    /**
     * @return 是否安卓端欧盟标准
     */
    public static boolean isEuropeanRegion(Context context) {
        boolean isEuro;
        // A SIM country code decides; without one the device counts as EU unless the stored "no
        // euro area" choice is true.
        if (hasCountryCode(context)) {
            isEuro = CountryUtils.isInEuropeanUnion(context);
        } else {
            isEuro = !AppSettings.getBoolValueByKey(context, "USER_SELECT_NO_EURO_AREA");
        }
        return isEuro;
    }

    /**
     * @return 该设备上的sim卡是否有国家代码
     */
    public static boolean hasCountryCode(Context context) {
        return !TextUtils.isEmpty(CountryUtils.getSimCountryCode(context));
    }

    /**
     * 是否无需显示欧盟弹窗提示
     */
    public static boolean isEuroAreaNow() {
        return !shouldShowEuroNotice(AppContextHolder.getContext());
    }

    /**
     * 初始化欧盟标记缓存
     */
    public static void initEuroFlag(Context context) {
        // Fast path without locking; the second check under the lock stops two threads from both
        // computing the region.
        if (cachedEuroFlag != null) {
            return;
        }
        synchronized (NetworkUtils.class) {
            if (cachedEuroFlag != null) {
                return;
            }
            try {
                cachedEuroFlag = isEuropeanRegion(context);
            } catch (Exception e) {
                Debug.m(e.getMessage());
                cachedEuroFlag = false;
            }
        }
    }

    /**
     * @return 是否安卓端欧盟标准
     */
    public static boolean getCachedEuroFlag(Context context) {
        if (cachedEuroFlag != null) {
            return cachedEuroFlag;
        }
        initEuroFlag(context);
        // Unboxing cannot fail here: initEuroFlag always leaves a non-null value, either computed
        // or the false fallback.
        return cachedEuroFlag;
    }

    /**
     * 是否显示欧页弹窗提示
     */
    public static boolean shouldShowEuroNotice(Context context) {
        boolean hasAgreeGdprProtocol = AppSettings.isAgreeGdprProtocol(context);
        boolean isEuroArea = getCachedEuroFlag(context);
        // Example: EU region and not agreed gives true; once the user has agreed it is false
        // whatever the region.
        return !hasAgreeGdprProtocol && isEuroArea;
    }

    /**
     * 设置欧盟标记缓存
     */
    public static void setEuroFlag(boolean euroFlag) {
        // Overrides the cache even after it was computed, and makes later initEuroFlag calls
        // return early.
        cachedEuroFlag = euroFlag;
    }

    // Privacy: in the EU, tracking and location wait until the user has agreed to the GDPR notice.

    /**
     * True while tracking is not allowed: an EU region whose user has not agreed to the notice.
     */
    public static boolean isRestricted(Context context) {
        return shouldShowEuroNotice(context);
    }

    public static boolean isBlocked(Context context) {
        return isRestricted(context);
    }

    public static boolean shouldSkipTracking(Context context) {
        return isRestricted(context);
    }

    /**
     * True once events may be sent: no notice is due any more.
     */
    public static boolean isReady() {
        return isEuroAreaNow();
    }

    public static boolean isInitialized() {
        // True once initEuroFlag or setEuroFlag has stored a value.
        return cachedEuroFlag != null;
    }

    public static void init(Context context) {
        initEuroFlag(context);
    }

    public static boolean isEuropeanUnion(Context context) {
        return getCachedEuroFlag(context);
    }

    public static boolean isGdprRegion(Context context) {
        return getCachedEuroFlag(context);
    }

    private static final String DORMANT_PREF = "APP_START_TIME";
    private static final String KEY_LAST_START = "LAST_START";
    /**
     * 30 days is 2,592,000,000 ms, above the int maximum, so the leading long literal keeps the
     * product from overflowing.
     */
    private static final long DORMANT_MILLIS = 30L * 24 * 60 * 60 * 1000;

    /**
     * Whether the app's previous start lies more than 30 days back; records this start.
     */
    public static boolean wasDormant(Context context) {
        long now = System.currentTimeMillis();
        // On the first start the default is now, giving a difference of 0 and so false; the read
        // has to come before the write below.
        long last = com.elrovio.util.common.PreferenceCache.getLong2(context, DORMANT_PREF, KEY_LAST_START, now);
        com.elrovio.util.common.PreferenceCache.putLong3(context, DORMANT_PREF, KEY_LAST_START, now);
        // Example: a last start 31 days ago gives 2,678,400,000 ms, above the limit, so true.
        return now - last > DORMANT_MILLIS;
    }

    public static boolean isGdprHandled(Context context) {
        return AppSettings.isAgreeGdprProtocol(context);
    }

    // The user-protocol dialog's data-privacy choice: asked once, then the stored answer is shown.
    private static final String KEY_PRIVACY_ASKED = "USER_DATA_PRIVACY_ASKED";

    public static boolean hasAsked(Context context) {
        return AppSettings.getBoolValueByKey(context, KEY_PRIVACY_ASKED);
    }

    public static boolean isAgreed(Context context) {
        return AppSettings.getBoolValueByKey(context, "USER_DATA_PRIVACY_AGREE");
    }

    public static void setAgreed(boolean agreed) {
        // The answer is stored first, then the asked flag, so hasAsked reports true from then on.
        AppSettings.setUserDataPrivacyAgree(agreed);
        AppSettings.setBoolValueChecked(AppContextHolder.getContext(), KEY_PRIVACY_ASKED, true);
    }

    // Connectivity.

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkUnavailable(Context context) {
        return !isNetworkConnected(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkEnable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network both lead to false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only a connected network of Wi-Fi type counts; mobile data gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
