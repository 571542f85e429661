// Stand-in for Firebase Analytics (not available here): events and user properties go nowhere; the app instance id is a random id kept on the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String PREFS_NAME = "firebase_analytics_stand_in";
    private static final String KEY_APP_INSTANCE_ID = "app_instance_id";

    private static FirebaseAnalytics sInstance;

    private final SharedPreferences mPreferences;
    private volatile boolean mCollectionEnabled = true;
    private volatile String mUserId;

    private FirebaseAnalytics(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics(context);
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void setUserId(String id) {
        mUserId = id;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        mCollectionEnabled = enabled;
    }

    /** The id of this installation, made on first use and kept until resetAnalyticsData. */
    public synchronized Task<String> getAppInstanceId() {
        String id = mPreferences.getString(KEY_APP_INSTANCE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            mPreferences.edit().putString(KEY_APP_INSTANCE_ID, id).apply();
        }
        return Tasks.forResult(id);
    }

    public synchronized void resetAnalyticsData() {
        mUserId = null;
        mPreferences.edit().remove(KEY_APP_INSTANCE_ID).apply();
    }
}
