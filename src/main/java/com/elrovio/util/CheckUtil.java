package com.elrovio.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.channel.ConfigLoader;

import java.util.List;

/**
 * Checks whether an online item (push, config) applies to this app version, system version,
 * device, channel and device level. A control value of 1 means "only inside the range/list",
 * 2 means "only outside it", anything else means no limit.
 */
public class CheckUtil {

    private static String sModel;

    /** Reads the device model once before a batch of checks. */
    public static void prepare() {
        if (sModel == null) {
            sModel = Build.MODEL == null ? "" : Build.MODEL.toLowerCase();
        }
    }

    public static boolean isVersionValid(int control, String version, String maxVersion, String minVersion) {
        if (control != 1 && control != 2) {
            return true;
        }
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        boolean inRange = (TextUtils.isEmpty(minVersion) || AppTools.compareVersion(version, minVersion) >= 0)
                && (TextUtils.isEmpty(maxVersion) || AppTools.compareVersion(version, maxVersion) <= 0);
        return control == 1 ? inRange : !inRange;
    }

    public static boolean isOsVersionValid(int control, String minVersion, String maxVersion) {
        return isVersionValid(control, Build.VERSION.RELEASE, maxVersion, minVersion);
    }

    public static boolean isDeviceValid(Context context, int control, List<String> devices) {
        if (control != 1 && control != 2) {
            return true;
        }
        prepare();
        boolean listed = false;
        if (devices != null) {
            for (String device : devices) {
                if (device != null && device.toLowerCase().equals(sModel)) {
                    listed = true;
                    break;
                }
            }
        }
        return control == 1 ? listed : !listed;
    }

    public static boolean isChannelValid(Context context, int control, List<String> channels) {
        if (control != 1 && control != 2) {
            return true;
        }
        String channel = ConfigLoader.getChannel(context);
        boolean listed = channels != null && channel != null && channels.contains(channel);
        return control == 1 ? listed : !listed;
    }

    /** Same level codes as the online dialogs: 0 or an unknown code matches every level. */
    public static boolean isDeviceLevelValid(int deviceLevel) {
        if (deviceLevel == 0) {
            return true;
        }
        int currentLevel = DeviceLevelUtil.getDeviceLevel();
        switch (deviceLevel) {
            case 1: return currentLevel == 0;
            case 2: return currentLevel == 1;
            case 3: return currentLevel <= 1;
            case 4: return currentLevel >= 2;
            case 5: return currentLevel == 0 || currentLevel >= 2;
            case 6: return currentLevel >= 1;
            default: return true;
        }
    }
}
