/*
 * Identifies the device vendor or ROM through a lazily created singleton. The Huawei, Oppo and
 * Samsung checks read Build.MANUFACTURER, while the MIUI and Vivo checks treat a non-empty system
 * property, read through SystemProperties2, as proof of that ROM.
 */
package com.elrovio.util.notch;

import android.os.Build;
import android.text.TextUtils;

public class RomDetector {
    private static RomDetector instance;

    public static RomDetector getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two first callers from each creating one.
        if (instance == null) {
            synchronized (RomDetector.class) {
                if (instance == null) {
                    instance = new RomDetector();
                }
            }
        }
        return instance;
    }

    public final boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;

        // contains is case-sensitive, so a manufacturer reported as "Huawei" does not match,
        // unlike the case-insensitive Oppo and Samsung checks.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("HUAWEI")) {
            return true;
        }
        return false;
    }

    /**
     * 通过系统属性判断是否为MIUI
     */
    public final boolean isMiui() {
        // TextUtils.isEmpty treats null and "" alike, so a missing property means not MIUI.
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            return true;
        }
        return false;
    }

    public final boolean isOppo() {
        if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 通过系统属性判断是否为Vivo系统
     */
    public final boolean isVivo() {
        // The same rule as the MIUI check: a null or empty value means not Vivo.
        if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.name"))) {
            return true;
        }
        return false;
    }

    public final boolean isSamsung() {
        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    private String getSystemProperty(String key) {
        return SystemProperties2.getInstance().get(key);
    }
}
