/*
 * Static checks that combine language, region and camera settings.
 */
package com.elrovio.camera.mvp.helper;

import android.content.Context;

import com.elrovio.util.CountryUtils;
import com.elrovio.util.LanguageUtils;

import app.prefs.CameraSettings;

public class DeviceCapabilityChecker {

    /**
     * True only on Chinese-language, Japanese or South Korean devices that have the
     * sound-take-picture setting off.
     */
    public static boolean isArSupported(Context context) {
        boolean isSpecialDevice = isSpecialDevice(context);
        boolean isSound = CameraSettings.isSoundTakePictureSetting(context);
        return isSpecialDevice && !isSound;
    }

    /**
     * Needs mute tips on, Chinese mode and sound-take-picture on all at once, so for the same
     * setting this and isArSupported are never both true.
     */
    public static boolean isPortraitSupported(Context context) {
        boolean mute = CameraSettings.isCameraMuteTips(context);
        return mute &&
                LanguageUtils.isChineseMode(context) && CameraSettings.isSoundTakePictureSetting(context);
    }


    /**
     * 简体/繁体中文语言，或日本、韩国地区.
     */
    public static boolean isSpecialDevice(Context context) {
        return LanguageUtils.isChineseMode(context)
                || CountryUtils.isJapan(context)
                || CountryUtils.isSouthKorea(context);
    }
}
