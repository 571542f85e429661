/*
 * Writes a "device" JSON section from android.os.Build fields, adding a vendor push id only when
 * the build strings mention that vendor. The ids are mutable static fields starting at -1, and
 * putDeviceInfo calls the PushUtils support checks just before reading them.
 */
package com.renvozo.pushkit.payload;

import android.os.Build;

import com.renvozo.pushkit.PushConfig;
import com.renvozo.pushkit.PushUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Read once, when the class initializes.
     */
    public static final String OS_VERSION = Build.VERSION.RELEASE;
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    public static final String BRAND = Build.BRAND;
    public static final String BOARD = Build.BOARD;
    public static final String MODEL = Build.MODEL;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    /**
     * -1 is written to the payload if nothing else assigns these fields.
     */
    public static int vivoPushId = -1;
    public static int oppoPushId = -1;

    public static void putDeviceInfo(JSONObject payload) throws JSONException {
        if (payload == null) {
            return;
        }
        JSONObject device = new JSONObject();
        device.put("osVersion", OS_VERSION);
        device.put("osVersionCode", SDK_VERSION);
        device.put("brand", BRAND);
        device.put("board", BOARD);
        device.put("model", MODEL);
        device.put("manufacturer", MANUFACTURER);
        // Both checks run on every call, even when the device matches neither vendor.
        PushUtils.checkOppoSupport(PushConfig.APP_CONTEXT);
        PushUtils.checkVivoSupport(PushConfig.APP_CONTEXT);
        // Joining and lower-casing all four fields makes the match case-insensitive, so any one
        // field can trigger it; a MODEL containing "OPPO" adds oPush, and a string containing both
        // words adds both keys.
        String s = (BRAND + " " + BOARD + " " + MODEL + " " + MANUFACTURER).toLowerCase();
        if (s.contains("vivo")) {
            device.put("vPush", vivoPushId);
        }
        if (s.contains("oppo")) {
            device.put("oPush", oppoPushId);
        }
        payload.put("device", device);
    }
}
