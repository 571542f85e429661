/*
 * Public entry points that connect the bridge classes to the main analytics SDK through
 * TeemoContext. bindWebViewTrackPage and startReceiverBroadcast need a TeemoContext with a context
 * and otherwise only log an error. registerMonitor adds MonitorReporter as an event callback. init
 * delegates to initWithRetry, which waits for the app key and channel name, retrying on the main
 * thread every 50 ms up to the given count. It then configures and initializes ABTestingManager
 * and sets up AbTestingReceiver.
 */
package com.renvozo.library.analytics.bridge2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.abtesting.AbCodeGroup;
import com.renvozo.library.abtesting.util.ThreadUtils;
import com.renvozo.library.analytics.EventCallbackRegistry;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.webview.core.CommonWebView;

/**
 * 用于TeemoExtend与主要Teemo之间的接口映射
 */
public class TeemoExtend {

    private static final String TAG = "TeemoExtend";

    /**
     * Mirrors TeemoEventReceiver's action and keys so that callers outside the package can build
     * event broadcasts; the duration and flags keys are not exposed here.
     */
    public static final String ACTION_EVENT_POST = "com.renvozo.library.analytics.ACTION_EVENT_POST";

    public static final String KEY_EVENT_ID = "KEY_LOG_EVENT_ID";                   // 必需
    public static final String KEY_EVENT_TYPE = "KEY_LOG_EVENT_TYPE";               // 非必填，默认 1
    public static final String KEY_EVENT_SOURCE = "KEY_LOG_EVENT_SOURCE";           // 非必填，默认 3
    public static final String KEY_EVENT_PARAMS = "KEY_LOG_EVENT_PARAMS";           // 非必填，Map<String, String> 或 Map<String, String[]>

    /**
     * With 50 ms between attempts, 20 retries allow roughly one second of waiting after the first
     * attempt.
     */
    private static final int MAX_RETRY = 20;

    /**
     * 绑定WebView到TeemoExtend，当WebView发现页面发生变化时，通过TeemoExtend的WebPageTracker转换发送到Teemo。
     *
     * @param webView WebView
     */
    public static void bindWebViewTrackPage(Activity activity, CommonWebView webView) {
        if (TeemoContext.getInstance() == null || TeemoContext.getInstance().getContext() == null) {
            AnalyticsLog.e("TeemoExtend_" + "bindWebViewTrackPage", "TeemoContext.instance() == null || TeemoContext.instance().getContext() == null");
        } else {
            // The cast requires the context held by TeemoContext to be the Application instance;
            // any other Context type throws ClassCastException here.
            Application application = (Application) TeemoContext.getInstance().getContext();
            WebPageTracker.bind(application, activity, webView);
        }
    }

    /**
     * 注册监听器，监听Http请求流程，转化成本地广播事件发出去
     */
    public static void registerMonitor() {
        EventCallbackRegistry.registerEventCallback(MonitorReporter.getInstance());
    }

    /**
     * 同 initWithRetry(mode, receiveBroadcast, groups, MAX_RETRY)
     */
    public static void init(ABTestingManager.INIT_MODES mode, boolean receiveBroadcast, @Nullable AbCodeGroup[] groups) {
        initWithRetry(mode, receiveBroadcast, groups, MAX_RETRY);
    }

    /**
     * 初始化AB测试，同时注册一个广播接收器，接收AB Code广播，并注册到Teemo
     *
     * @param mode             AB初始化模式
     * @param receiveBroadcast 是否在初始化后请求刷新AB Code
     * @param groups           AB Code分组
     * @param retry            重试次数
     */
    public static void initWithRetry(ABTestingManager.INIT_MODES mode,
                             boolean receiveBroadcast,
                             @Nullable AbCodeGroup[] groups,
                             final int retry) {
        TeemoContext teemoContext = TeemoContext.getInstance();

        // Being ready means having a TeemoContext with a non-empty app key and a non-empty channel
        // name.
        if (teemoContext == null || TextUtils.isEmpty(teemoContext.getAppKey())
            || TextUtils.isEmpty(teemoContext.getChannelName())) {
            // Example: a call with retry 2 fails and schedules retry 1, which fails and schedules
            // retry 0, which fails and logs the error. That makes three attempts in total.
            if (retry > 0) {
                AnalyticsLog.w("TeemoExtend",
                               "init: failed, context or appKey is empty or aesKey is empty, waiting to next setup");
                ThreadUtils.runOnMainUIDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initWithRetry(mode, receiveBroadcast, groups, retry - 1);
                    }
                }, 50);
            } else {
                AnalyticsLog.e("TeemoExtend",
                               "init: failed, context or appKey is empty or aesKey is empty, all retry failure");
            }
            return;
        }

        // The mode and groups are configured before init, and AbTestingReceiver.init runs only
        // after the manager is set up; the receiver's own guard means only the first successful
        // run registers it.
        ABTestingManager.configure(mode, groups);
        Context context = teemoContext.getContext();
        ABTestingManager.init((Application) context.getApplicationContext());
        // receiveBroadcast is passed as requestRefresh, so it decides whether a network refresh is
        // requested, not whether broadcasts are received.
        AbTestingReceiver.init(context, receiveBroadcast);
    }

    /**
     * 初始化接收事件广播的接收器
     * 反复调用都会被限制只初始化一次
     */
    public static void startReceiverBroadcast() {
        if (TeemoContext.getInstance() == null || TeemoContext.getInstance().getContext() == null) {
            AnalyticsLog.e("TeemoExtend_" + "startReceiverBroadcast", "TeemoContext.instance() == null || instance.getContext() == null");
        } else {
            TeemoEventReceiver.register(TeemoContext.getInstance().getContext());
        }
    }
}
