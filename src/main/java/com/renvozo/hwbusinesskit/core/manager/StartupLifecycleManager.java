/*
 * Counts visible activities through lifecycle callbacks registered at construction, to tell a
 * return from the background (hot startup) from a fresh start. A start decides the hot flag before
 * counting itself, a stop counts down and stamps the background time when none remain, and a
 * destroy resets the flags once the count is zero. isHotStartup reports the flag set by the latest
 * start.
 */
package com.renvozo.hwbusinesskit.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.config.StartUpAdvertConfig;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;

/**
 * 启动生命周期管理类，用以区分冷启动和热启动。
 */
public class StartupLifecycleManager {

    /**
     * 是否冷启动True
     */
    private boolean mIsColdStartup = true;

    /**
     * 是否热启动
     */
    private boolean mIsHotStartup = false;

    /**
     * 是否从前台进入后台 true
     */
    private boolean mIsCallbackStop;

    /**
     * 当前可见的 Activity 数量。
     */
    private int mActivityCount;

    /**
     * 构造函数。
     */
    public StartupLifecycleManager() {
        // Each instance registers its own callbacks and this class never unregisters them; the
        // application from BaseApplication must already exist.
        BaseApplication.getApplication().registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
    }

    /**
     * @return 是否热启动
     */
    public boolean isHotStartup() {
        AnrTracer.enter(61194);
        boolean hotStartup = mIsHotStartup;
        AnrTracer.exit(61194);
        return hotStartup;
    }

    /**
     * 监听Activity生命周期的接口。
     */
    private final class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AnrTracer.enter(61162);
            // Any created activity ends the cold state; it is set back only when a destroy sees no
            // visible activities.
            if (mIsColdStartup) {
                mIsColdStartup = false;
            }
            AnrTracer.exit(61162);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AnrTracer.enter(61168);
            // 当app中Activity数量为0,则刷新冷启动状态
            if (mActivityCount == 0) {
                // Clearing the stop flag means the next start cannot count as hot until some
                // activity stops again.
                mIsCallbackStop = false;
                mIsColdStartup = true;
            }
            AnrTracer.exit(61168);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AnrTracer.enter(61165);
            AnrTracer.exit(61165);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AnrTracer.enter(61164);
            AnrTracer.exit(61164);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            AnrTracer.enter(61167);
            AnrTracer.exit(61167);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            AnrTracer.enter(61163);
            String className = activity.getClass().getSimpleName();
            TestLog.log("onActivityStarted: " + className);
            String action = activity.getIntent().getAction();
            // An intent with no action or the MAIN action counts as a launcher entry; any other
            // action never marks a hot startup.
            boolean isHomeLauncher = android.text.TextUtils.isEmpty(action) || Intent.ACTION_MAIN.equalsIgnoreCase(action);

            // Example: with one activity open the user leaves it, the stop makes the count 0 and
            // the stop flag true, so the next launcher start is hot if the config allows. At first
            // process start the stop flag is false, so that start is never hot.
            boolean isFromBackGround = mActivityCount == 0 && mIsCallbackStop && isHomeLauncher;
            if (isFromBackGround && MTHWBusinessConfig.isEnableHotStartup()) {
                mIsHotStartup = true;
                TestLog.log("热启动");
            } else {
                mIsHotStartup = false;
            }
            // Counted after the check so the check sees the count from before this activity became
            // visible.
            mActivityCount++;
            AnrTracer.exit(61163);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            AnrTracer.enter(61166);
            mIsCallbackStop = true;
            mActivityCount--;
            TestLog.log("onActivityStopped: " + activity.getClass().getSimpleName());
            if (mActivityCount == 0) {
                TestLog.log("应用回到后台");
                // Recorded only when the last visible activity stops, giving the moment the app
                // went to the background.
                StartUpAdvertConfig.getInstance().setLastBackTime(System.currentTimeMillis());
            }
            AnrTracer.exit(61166);
        }
    }
}
