/*
 * Reports whether Build.MODEL exactly matches an entry in DeviceModels.deviceModels, and computes
 * the answer once under the class lock, caching it for every later call.
 */
package com.renvozo.library.arcore;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 设备判断器
 */
public class DeviceModelChecker {
    /**
     * 缓存的判断结果
     */
    private static volatile Boolean cachedResult;

    /**
     * 判断系统当前机型是否在黑名单中
     *
     * @return 当前机型在名单中返回true，否则返回false
     */
    public static boolean isBlacklistedDevice() {
        synchronized (DeviceModelChecker.class) {
            AnrTracer.begin(43260);
            if (cachedResult == null) {
                String model = Build.MODEL;
                String[] models = DeviceModels.deviceModels;
                if (models != null) {
                    int length = models.length;
                    for (int i = 0; i < length; i++) {
                        // The match is exact and case-sensitive. On a match, the model array is
                        // released by nulling it; with no match it is kept, but the cached FALSE
                        // means it is not read again.
                        if (models[i].contentEquals(model)) {
                            cachedResult = Boolean.TRUE;
                            DeviceModels.deviceModels = null;
                            AnrTracer.end(43260);
                            return true;
                        }
                    }
                }
                cachedResult = Boolean.FALSE;
                AnrTracer.end(43260);
                return false;
            }
            boolean result = cachedResult;
            AnrTracer.end(43260);
            return result;
        }

    }
}
