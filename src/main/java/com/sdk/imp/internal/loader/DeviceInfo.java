package com.sdk.imp.internal.loader;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import ad.util.CommonUtils;
import com.sdk.api.AdSdkConfig;

/**
 * The device's values that an ad request carries, as the user's settings in AdConfigStore allow:
 * the Android id (unless turned off), the advertising id, the personalization and EU flags (1 or
 * 0), and the last known location where the app may read it (else empty).
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getAndroidId() {
        Context context = AdSdkConfig.getContext();
        if (context == null || !AdConfigStore.getAndroidIdEnabled(true)) {
            return "";
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAdvertisingId() {
        return AdConfigStore.getAdvertisingId();
    }

    public static int getPersonalization() {
        return AdConfigStore.isPersonalizationEnabled(true) ? 1 : 0;
    }

    public static int getEuUser() {
        return AdConfigStore.isEuUser(false) ? 1 : 0;
    }

    public static String getLatitude() {
        Location location = getLastLocation();
        return location != null ? String.valueOf(location.getLatitude()) : "";
    }

    public static String getLongitude() {
        Location location = getLastLocation();
        return location != null ? String.valueOf(location.getLongitude()) : "";
    }

    private static Location getLastLocation() {
        Context context = AdSdkConfig.getContext();
        if (context == null || !CommonUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager != null ? manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
