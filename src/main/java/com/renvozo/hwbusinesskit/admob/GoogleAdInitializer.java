/*
 * Sets up the AdMob SDK unless PlatformUtil already reports "admob" initialized. Otherwise it
 * warms up a WebView, reports how long that took, calls MobileAds.initialize with the configured
 * app id, then marks the platform initialized.
 */
package com.renvozo.hwbusinesskit.admob;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.statistics.IHwbAnalyticsAgent;
import com.renvozo.hwbusinesskit.core.utils.PlatformUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class GoogleAdInitializer {

    public static void init(Context context) {
        AnrTracer.recordExit(61487);
        if (!PlatformUtil.isPlatformInitialized("admob")) {
            TestLog.log("平台初始化-开始：admob");

            // 预先创建一次 WebView，并上报耗时（秒）
            try {
                long time = System.currentTimeMillis();
                new WebView(BaseApplication.getApplication());
                IHwbAnalyticsAgent hwbAnalyticsAgent = MTHWBusinessConfig.getHwbAnalyticsAgent();
                if (hwbAnalyticsAgent != null) {
                    long initFinishtime = System.currentTimeMillis();
                    Map<String, String> eventParams = new HashMap<>(4);
                    // Elapsed milliseconds are rounded to whole seconds: 1499 ms gives (int)(1.499
                    // + 0.5) = 1, and 1500 ms gives 2.
                    eventParams.put("time", String.valueOf((int) ((initFinishtime - time) / 1000f + 0.5f)));
                    hwbAnalyticsAgent.logMtAnalyticsEvent("admob_webview_init", eventParams);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            MobileAds.initialize(context, MTHWBusinessConfig.getPlatformAppKey("admob_app_id"));
            // The platform is marked only after initialize returns, so if initialize throws, the
            // next init call tries again.
            PlatformUtil.addInitializedPlatform("admob");
            TestLog.log("平台初始化-结束：admob");
        }
        AnrTracer.recordEnter(61487);
    }
}
