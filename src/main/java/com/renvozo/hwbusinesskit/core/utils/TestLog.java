/*
 * Debug logging gate: each method writes to Logcat only when MTHWBusinessConfig.isDebug() is true
 * or logging has been switched on with setLogEnable. Most messages use a fixed tag. The
 * two-argument log uses the caller's tag, and logGlide adds Glide and the caller's tag to the
 * front of the message. logBusinessAds turns each ad slot of a Business into JSON with the shared
 * Gson on a background task. logFirebase turns one remote slot into JSON on the calling thread
 * with the caller's Gson.
 */
package com.renvozo.hwbusinesskit.core.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.bean.RemoteAdSlot;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TestLog {
    private static final String TAG = "HWBusinessSDK_Tester";
    /**
     * Off by default and set only through setLogEnable; when true, logging also works in non-debug
     * builds.
     */
    private static boolean sLogEnable = false;

    public static void log(String msg) {
        if (MTHWBusinessConfig.isDebug() || sLogEnable) {
            Log.d(TAG, msg);
        }
    }

    public static void log(Throwable e) {
        if (MTHWBusinessConfig.isDebug() || sLogEnable) {
            Log.d(TAG, "Exception", e);
        }
    }

    public static void logGlide(String tag, String msg) {
        if (MTHWBusinessConfig.isDebug() || sLogEnable) {
            // For example, logGlide("GlideUtil", "x") logs "Glide>>GlideUtil#x" under the fixed
            // tag.
            Log.d(TAG, "Glide" + ">>" + tag + "#" + msg);
        }
    }

    public static void log(String tag, String msg) {
        if (MTHWBusinessConfig.isDebug() || sLogEnable) {
            Log.d(tag, msg);
        }
    }

    public static void logBusinessAds(String str, Business business) {
        if (!MTHWBusinessConfig.isDebug() && !sLogEnable) {
            return;
        }
        if (business == null) {
            Log.d(TAG, str + "：空");
            return;
        }
        // The JSON work runs on the fast-task executor, so these lines can appear after log output
        // written later by the caller.
        HwbThreadExecutor.executorFastTask(new AbsNamedRunnable("LogBusinessTask") {
            @Override
            public void execute() {
                // The ad list is fetched when the task runs, not when logBusinessAds was called.
                CopyOnWriteArrayList<AdSlot> adSlotList = business.getAds();
                if (adSlotList == null || adSlotList.isEmpty()) {
                    Log.d(TAG, str + "：空");
                } else {
                    Gson gson = SingleInstanceUtil.getGson();
                    Log.d(TAG, str + "：");
                    for (AdSlot adSlot : adSlotList) {
                        Log.d(TAG, "广告位：" + gson.toJson(adSlot));
                    }
                }
            }
        });
    }

    public static void logFirebase(String str, RemoteAdSlot adSlot, Gson gson) {
        if (!MTHWBusinessConfig.isDebug() && !sLogEnable) {
            return;
        }
        if (adSlot == null) {
            Log.d(TAG, str + "：空");
            return;
        }
        // Uses the caller's Gson rather than the shared instance from SingleInstanceUtil.
        Log.d(TAG, str + "：" + gson.toJson(adSlot));
    }

    public static void logPostParams(String str, HashMap<String, String> params) {
        if (MTHWBusinessConfig.isDebug() || sLogEnable) {
            if (params == null) {
                Log.d(TAG, str + "：空");
            } else {
                // The map prints through HashMap.toString as {key=value, ...}, in no fixed order.
                Log.d(TAG, str + "：" + params);
            }
        }
    }

    public static void setLogEnable(boolean logEnable) {
        sLogEnable = logEnable;
    }
}
