/*
 * Turns page names reported by a CommonWebView into analytics page start and stop events, and
 * closes the open page when the host Activity is destroyed. bind creates one tracker per Activity
 * and registers it both for lifecycle callbacks and as the webview's message listener. TRACKERS
 * maps each Activity to a weak reference to its tracker. currentPage is static and shared by all
 * trackers, so a page started from any webview stops the page another tracker had started.
 */
package com.renvozo.library.analytics.bridge2;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.lifecycle.NoopLifecycleCallbacks;
import com.renvozo.webview.core.CommonWebView;

import f.k.webview.callback.MessageListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 在Activity销毁时结束当前页面，保证页面生命周期完整
 *
 * @see Application#unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks)
 */
final class WebPageTracker extends NoopLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, MessageListener {
    /**
     * Keys are strong Activity references, and an entry is removed in onActivityDestroyed.
     */
    private static final Map<Activity, WeakReference<WebPageTracker>> TRACKERS = new HashMap<Activity, WeakReference<WebPageTracker>>(8);
    private static String currentPage;

    private final Activity activity;
    private final Application application;
    private String pageName;

    private WebPageTracker(Activity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    private static void setCurrentPage(String page) {
        // Example: with current "A", page "B" stops A and starts B; page "A" again only calls
        // trackPageStart("A") with no stop.
        if (currentPage != null && !TextUtils.equals(currentPage, page)) {
            AnalyticsFacade.trackPageStop(currentPage);
        }
        AnalyticsFacade.trackPageStart(page);
        currentPage = page;
    }

    private static void endPage(String page) {
        AnalyticsFacade.trackPageStop(page);
        currentPage = null;
    }

    static void bind(Application application, Activity activity, CommonWebView webView) {
        WeakReference<WebPageTracker> reference = TRACKERS.get(activity);
        // While a live tracker exists for this Activity, the webview passed now is not bound, so
        // only the first webview per Activity gets a listener.
        if (reference != null && reference.get() != null) {
            return;
        }
        WebPageTracker tracker = new WebPageTracker(activity, application);
        application.registerActivityLifecycleCallbacks(tracker);
        webView.setWebPageTimeEventListener(tracker);
        TRACKERS.put(activity, new WeakReference<WebPageTracker>(tracker));
    }

    @Override
    public void onMessage(String page) {
        setCurrentPage(page);
        pageName = page;
    }

    @Override
    public void onWarning(String page) {
        endPage(page);
        this.pageName = null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            application.unregisterActivityLifecycleCallbacks(this);
            TRACKERS.remove(activity);
            // The page is stopped only if the shared current page is still the one this tracker
            // last started; if another tracker has since moved currentPage on, nothing is stopped.
            if (currentPage != null && TextUtils.equals(currentPage, pageName)) {
                endPage(currentPage);
                pageName = null;
            }
        }
    }

}
