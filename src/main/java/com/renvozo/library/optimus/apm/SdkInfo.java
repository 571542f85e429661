/*
 * Caches device descriptors in static fields for use by the rest of the SDK. init fills each field
 * from Build or a helper only while that field is still null, so later calls keep the first
 * values. The getters return null until init has run.
 */
package com.renvozo.library.optimus.apm;

import android.app.Application;
import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.DeviceUtils;
import com.renvozo.library.optimus.apm.network.ScreenInfo;
import com.renvozo.library.optimus.apm.network.SimInfoUtils;

public class SdkInfo {

    public static final int VERSION_CODE = 2000904;

    public static final String VERSION_NAME = "2.0.9-beta-2";

    private static String deviceModel;

    private static String deviceId;

    private static String romVersion;

    private static String osVersion;

    private static String imei;

    public static String getImei() {
        AnrTracer.enter(55335);
        String imei = SdkInfo.imei;
        AnrTracer.exit(55335);
        return imei;
    }

    public static String getDeviceModel() {
        AnrTracer.enter(55333);
        String deviceModel = SdkInfo.deviceModel;
        AnrTracer.exit(55333);
        return deviceModel;
    }

    public static String getOsVersion() {
        AnrTracer.enter(55336);
        String osVersion = SdkInfo.osVersion;
        AnrTracer.exit(55336);
        return osVersion;
    }

    public static String getDeviceId() {
        AnrTracer.enter(55334);
        String deviceId = SdkInfo.deviceId;
        AnrTracer.exit(55334);
        return deviceId;
    }

    public static String getRomVersion() {
        AnrTracer.enter(55337);
        String romVersion = SdkInfo.romVersion;
        AnrTracer.exit(55337);
        return romVersion;
    }

    public static void init(Application application) {
        // The class lock keeps two concurrent init calls from filling fields at the same time; the
        // getters read without it.
        synchronized (SdkInfo.class) {
            AnrTracer.enter(55332);
            if (deviceModel == null) {
                deviceModel = Build.MODEL;
            }

            if (deviceId == null) {
                // deviceId is taken from ScreenInfo.getResolution.
                deviceId = ScreenInfo.getResolution(application);
            }

            if (imei == null) {
                // imei is filled from SimInfoUtils.getSimOperatorName with an empty default
                // argument.
                imei = SimInfoUtils.getSimOperatorName(application, "");
            }

            if (osVersion == null) {
                osVersion = Build.VERSION.RELEASE;
            }

            if (romVersion == null) {
                // romVersion comes from DeviceUtils.getGmtOffset.
                romVersion = DeviceUtils.getGmtOffset();
            }
            AnrTracer.exit(55332);
        }
    }
}
