/*
 * Turns a device position into a country. startLocating checks for a location permission, picks
 * the network provider or else GPS, and uses that provider's last known position or waits for one
 * update on the main looper. onLocation reports the coordinates, then posts them with the device
 * info to the config's URL on a new thread and passes the answer's data field to notifySuccess
 * through notifyLocated. Each failure path calls notifyFailed, and the base class lets only the
 * first of success, failure or timeout reach the callback.
 */
package com.renvozo.countrylocation;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvozo.countrylocation.network.DeviceInfoUtils;

import org.aspectj.lang.JoinPoint;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Finds the country from the device position: takes the last known or one fresh position from the
 * network or GPS provider, then asks the location server which country it lies in.
 */
public class GpsLocalizer extends Localizer {

    /**
     * The base constructor takes the config's timeout, which bounds the whole lookup and is also
     * passed to the HTTP request below.
     */
    public GpsLocalizer(Context context, LocationConfig config) {
        super(context, config);
    }

    /**
     * Reads a secure system setting, e.g. the allowed location providers.
     */
    public static String getSystemString(GpsLocalizer localizer, ContentResolver resolver, String name, JoinPoint joinPoint) {
        return Settings.Secure.getString(resolver, name);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startLocating() {
        // Either coarse or fine permission is enough; the lookup fails only when both are missing.
        if (!DeviceInfoUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                && !DeviceInfoUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            notifyFailed();
            return;
        }
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null) {
            // The network provider wins when enabled and GPS is tried only when it is off; a null
            // manager leaves provider null and so fails below.
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            notifyFailed();
            return;
        }
        // A cached position is reported at once and skips the update request.
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            onLocation(last);
            return;
        }
        // Only one update is requested; the listener runs on the main looper, and the lookup fails
        // if the provider is disabled meanwhile.
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                notifyFailed();
            }
        }, Looper.getMainLooper());
    }

    private void onLocation(final Location location) {
        // After a timeout or an earlier report, a late position is dropped.
        if (isCancelled()) {
            return;
        }
        // The raw coordinates reach the callback even when the server lookup below then fails.
        notifyLocationChanged(location.getLongitude(), location.getLatitude());
        if (config == null || TextUtils.isEmpty(config.getUrl())) {
            notifyFailed();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                HashMap<String, Object> params = DeviceInfoUtils.getDeviceInfoMap(context);
                params.put("longitude", location.getLongitude());
                params.put("latitude", location.getLatitude());
                params.put("softid", config.getChannel());
                String result = new HttpRequestHelper().request(config.getUrl(), params, timeout);
                // The request blocks this thread, so the timeout may have fired meanwhile; its
                // answer is then dropped.
                if (isCancelled()) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(result);
                    // isNull is also true when the key is absent, so a missing or null data field
                    // counts as a failure.
                    if (object.isNull("data")) {
                        notifyFailed();
                        return;
                    }
                    String data = object.getString("data");
                    // The data text is passed both raw and parsed as a LocationBean; text that is
                    // not valid JSON lands in the catch below.
                    notifyLocated(Type.GPS, data, new Gson().fromJson(data, LocationBean.class));
                } catch (Exception e) {
                    notifyFailed();
                }
            }
        }.start();
    }
}
