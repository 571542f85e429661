/*
 * Resolves a coordinate for an event, gated by the LOCATION switcher and the C_GPS privacy
 * setting. A parseable locationString wins. Otherwise the fresher of the GPS and network
 * last-known fixes is used, but only when auto reporting is enabled, a context is available,
 * isGdprCompliant is false and coarse or fine location permission is granted.
 */
package com.renvozo.library.analytics.apps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.renvozo.library.analytics.event.Coordinate;
import com.renvozo.library.analytics.common.permission.PermissionUtils;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

public class LocationHelper {
    @Nullable
    @Size(2)
    public static Coordinate getLocation(String locationString) {
        AnrTracer.enter(54990);
        Coordinate coordinate = null;
        TeemoContext app = TeemoContext.getInstance();
        if (app == null) {
            AnrTracer.exit(54990);
            return null;
        } else if (app.isSwitcherEnabled(Switcher.LOCATION) && app.isPrivacyAllowed(PrivacyControl.C_GPS)) {
            if (!TextUtils.isEmpty(locationString)) {
                coordinate = Coordinate.parse(locationString);
            }
            // An empty string, or a null result from Coordinate.parse, falls through to the device
            // lookup instead of returning.
            if (coordinate != null) {
                AnrTracer.exit(54990);
                return coordinate;
            } else if (!app.isAutoReportEnabled()) {
                AnrTracer.exit(54990);
                return null;
            } else {
                Context context = app.getContext();
                if (context == null || app.isGdprCompliant()) {
                    AnrTracer.exit(54990);
                    return null;
                }
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (manager == null) {
                    AnrTracer.exit(54990);
                    return null;
                } else if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION") || PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                    Location location = getBestLastLocation(manager);
                    if (location == null) {
                        AnrTracer.exit(54990);
                        return null;
                    }
                    // Coordinate takes longitude first, then latitude.
                    coordinate = new Coordinate(location.getLongitude(), location.getLatitude());
                    AnrTracer.exit(54990);
                    return coordinate;
                } else {
                    AnrTracer.exit(54990);
                    return null;
                }
            }
        } else {
            AnrTracer.exit(54990);
            return null;
        }
    }

    /**
     * Picks between the last-known gps and network fixes by timestamp, treating a missing fix as
     * time 0. Gps at 5000 and network at 4000 returns gps. Equal times, or a missing gps fix,
     * return the network fix, which may itself be null. Any exception from LocationManager yields
     * null.
     */
    @Nullable
    @android.annotation.SuppressLint("MissingPermission")
    private static Location getBestLastLocation(LocationManager manager) {
        AnrTracer.enter(54991);
        try {
            Location last = manager.getLastKnownLocation("gps");
            Location network = manager.getLastKnownLocation("network");
            long time = last != null ? last.getTime() : 0;
            long lastTime = network != null ? network.getTime() : 0;
            // Prefer the GPS fix only when it is newer than the network one
            if (0 < time - lastTime) {
                AnrTracer.exit(54991);
                return last;
            }
            AnrTracer.exit(54991);
            return network;
        } catch (Exception e) {
            AnrTracer.exit(54991);
            return null;
        }
    }
}
