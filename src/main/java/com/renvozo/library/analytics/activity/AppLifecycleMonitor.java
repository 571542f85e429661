/*
 * Turns changes on the provider's "notify" URI into foreground and background callbacks. onChange
 * parses the URI's "key" query parameter as an int. A value of 102 posts Activity state 102 and
 * app start, and 103 posts Activity state 101 and app stop. Any other number, a non-numeric key or
 * a missing key is dropped. The two listener sets are bound later, one through bindSubject and one
 * through the holder from getAppStateSource. Until they are bound, dispatch is skipped, and
 * callbacks run on AnalyticsExecutor.
 */
package com.renvozo.library.analytics.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.observer.ObserverSubject;
import com.renvozo.library.analytics.observer.StatusListener;
import com.renvozo.library.analytics.observer.SubjectHolder;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.core.provider.ActivityTaskContract;

/**
 * APP 前后台状态监听
 */
public class AppLifecycleMonitor extends ContentObserver implements SubjectHolder<StatusListener> {
    /**
     * App 前后台监听 tag
     */
    private static final String TAG = "AppLifecycleMonitor";

    /**
     * Activity 状态监听
     */
    private ObserverSubject<StatusListener> activityListeners;
    /**
     * App 状态监听
     */
    private ObserverSubject<LifecycleListener> appStateListeners;

    /**
     * 发布对象
     */
    private final SubjectHolder<LifecycleListener> appStateSource
            = new SubjectHolder<LifecycleListener>() {
        @Override
        public void bindSubject(ObserverSubject<LifecycleListener> manager) {
            // This writes the outer monitor's field, so the holder and the monitor share one
            // listener set.
            appStateListeners = manager;
        }
    };

    public AppLifecycleMonitor(Context context) {
        // With no Handler, ContentObserver calls onChange directly on the thread that delivers the
        // notification.
        super(null);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse(ActivityTaskContract
                .buildContentUri(context, "notify"));
        try {
            // Passing false means URIs below "notify" are not observed. If registration throws,
            // the error is only printed and the monitor never receives changes.
            resolver.registerContentObserver(uri, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindSubject(ObserverSubject<StatusListener> manager) {
        activityListeners = manager;
    }

    public SubjectHolder<LifecycleListener> getAppStateSource() {
        return appStateSource;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        AnalyticsLog.debugFormat(TAG, "On provider changed:%s", uri);
        if (uri == null) {
            return;
        }
        String key = uri.getQueryParameter("key");
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // For example, a key of "103" parses to 103, which dispatches state 101 and then
            // onStop; a key of "abc" throws and is swallowed.
            int state = Integer.parseInt(key);
            if (state == 102) {
                dispatchActivityState(102);
                dispatchAppState(true);
            } else if (state == 103) {
                dispatchActivityState(101);
                dispatchAppState(false);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理 App 前台监听的回调
     *
     * @param foreground 是否在前台
     */
    private void dispatchAppState(final boolean foreground) {
        // The count check avoids queueing a task when nobody listens. Inside run, the field is
        // read again on the executor thread.
        if (appStateListeners != null && appStateListeners.getObserverCount() > 0) {
            AnalyticsExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (foreground) {
                        appStateListeners.getProxy().onStart();
                    } else {
                        appStateListeners.getProxy().onStop();
                    }
                }
            });
        }
    }

    /**
     * 处理 Activity state 监听的回调
     *
     * @param state Activity state
     */
    private void dispatchActivityState(final int state) {
        if (activityListeners != null && activityListeners.getObserverCount() > 0) {
            AnalyticsExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    activityListeners.getProxy().onStatusChanged(state);
                }
            });
        }
    }
}
