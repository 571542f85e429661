/*
 * Keeps a process-wide list of platform names recorded as initialised. The list is created on the
 * first add, and the class answers whether a name is in it. Each non-empty name is stored at most
 * once.
 */
package com.renvozo.hwbusinesskit.core.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformUtil {
    private static List<String> mInitializedPlatforms;

    /**
     * 添加已成功初始化的平台
     *
     * @param platform 平台
     */
    public static void addInitializedPlatform(String platform) {
        if (mInitializedPlatforms == null) {
            mInitializedPlatforms = new ArrayList<>();
        }
        // Null or empty names fail this check and are therefore appended on every call.
        if (!isPlatformInitialized(platform)) {
            mInitializedPlatforms.add(platform);
        }
    }

    /**
     * 判断平台是否已经初始化
     *
     * @param platform 平台
     * @return
     */
    public static boolean isPlatformInitialized(String platform) {
        // False before any platform has been added, and false for null or empty names.
        return mInitializedPlatforms != null && !TextUtils.isEmpty(platform)
                && mInitializedPlatforms.contains(platform);
    }
}
