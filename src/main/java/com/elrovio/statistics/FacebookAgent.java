/*
 * Forwards app events to the Facebook SDK through one shared AppEventsLogger, created lazily on
 * first use. Each public method drops the call when the context is null or the event name is
 * empty. It then logs through the logger and echoes the event name, plus the bundle if one is
 * given, to Debug.
 */
package com.elrovio.statistics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.renvozo.library.util.Debug.Debug;

public class FacebookAgent {

    private static String TAG = "MTFacebookAgent";

    private static AppEventsLogger facebookLogger = null;

    /**
     * Double-checked creation under the class lock. It stays null until the SDK reports itself
     * initialized and a context is given, so events sent before then are dropped and creation is
     * retried on the next call.
     */
    private static AppEventsLogger getLogger(Context context) {
        if (facebookLogger == null) {
            synchronized (FacebookAgent.class) {
                if (facebookLogger == null && FacebookSdk.isInitialized() && context != null) {
                    facebookLogger = AppEventsLogger.newLogger(context);
                }
            }
        }
        return facebookLogger;
    }

    /**
     * 记录事件
     */
    public static void logEvent(Context context, String eventName) {
        if(context == null){
            return;
        }

        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (getLogger(context) != null) {
            Debug.e(TAG, eventName);
            getLogger(context).logEvent(eventName);
        }
    }

    public static void logEventWithBundle(Context context, String eventName, Bundle bundle) {
        if(context == null){
            return;
        }

        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (getLogger(context) != null) {
            // A null bundle falls back to the overload without parameters.
            if (bundle != null) {
                getLogger(context).logEvent(eventName,bundle);
                Debug.e(TAG, eventName + ":" + bundle);
            }else{
                getLogger(context).logEvent(eventName);
                Debug.e(TAG, eventName);
            }

        }
    }

    public static void logEventWithValue(Context context, String eventName, double valueToSum, Bundle bundle) {
        if(context == null){
            return;
        }

        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // Same fallback as above, but the value to sum is kept in both branches.
        if (getLogger(context) != null) {
            if (bundle != null) {
                getLogger(context).logEvent(eventName, valueToSum, bundle);
                Debug.e(TAG, eventName + ":" + bundle);
            }else{
                getLogger(context).logEvent(eventName, valueToSum);
                Debug.e(TAG, eventName);
            }
        }
    }
}
