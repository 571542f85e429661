/*
 * Every public method here ignores its arguments and does the same thing. It logs one fixed debug
 * message under the Kotrace tag, bracketed by AnrTracer enter and exit calls that carry an id
 * unique to that method.
 */
package com.renvozo.autotest.kotrace.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * K-Otrace 核心类，此版本中各方法只输出日志
 *
 */
public class Kotrace {

    private static final String TAG = "Kotrace";

    private static final String MSG = "正式环境";

    /**
     * Nothing is installed or stored, and the context is unused, so install, uninstall and the
     * other methods can be called in any order and repeated with no effect beyond the log line.
     */
    public static void install(Context app) {
        AnrTracer.methodEnter(42722);
        Log.d(TAG, MSG);
        AnrTracer.methodExit(42722);
    }

    public static void uninstall() {
        AnrTracer.methodEnter(42723);
        Log.d(TAG, MSG);
        AnrTracer.methodExit(42723);
    }

    public static void startActivity(Context context) {
        AnrTracer.methodEnter(42724);
        Log.d(TAG, MSG);
        AnrTracer.methodExit(42724);
    }

    /**
     * 显示悬浮窗
     */
    public static void showWidget(Activity activity) {
        AnrTracer.methodEnter(42725);
        Log.d(TAG, MSG);
        AnrTracer.methodExit(42725);
    }

    /**
     * 隐藏悬浮窗
     */
    public static void hideWidget() {
        AnrTracer.methodEnter(42726);
        Log.d(TAG, MSG);
        AnrTracer.methodExit(42726);
    }

    /**
     * 悬浮窗权限申请结果
     */
    public static void onWidgetPermissionResult(Activity activity, int requestCode, int resultCode, Intent data) {
        AnrTracer.methodEnter(42727);
        Log.d(TAG, MSG);
        AnrTracer.methodExit(42727);
    }
}
