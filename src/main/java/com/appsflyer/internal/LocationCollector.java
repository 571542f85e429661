package com.appsflyer.internal;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AndroidUtils;

/**
 * Collects the most recent known location of the device.
 *
 * <p>Combines network and GPS providers, preferring GPS unless the network
 * fix is more than a minute newer.</p>
 */
public final class LocationCollector {

  public static final class LocationHolder {
    public static final LocationCollector INSTANCE = new LocationCollector();
  }

  LocationCollector() {
  }

  private static boolean hasAnyPermission(@NonNull final Context context, @NonNull final String[] permissions) {
    for (final String permission : permissions) {
      if (AndroidUtils.isPermissionAvailable(context, permission)) return true;
    }
    return false;
  }

  /**
   * Returns the most recent known location based on available providers.
   *
   * <p>Prefers network location if it's significantly more recent than GPS.
   * Returns {@code null} if no location is available or if required
   * permissions are missing.</p>
   *
   * @param context the application context
   * @return the last known {@link Location}, or {@code null}
   */
  @Nullable
  public Location getLastKnownLocation(@NonNull Context context) {
    Location result = null;

    try {
      final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

      Location nl = null, gl = null;

      // The network provider accepts either fine or coarse permission, but GPS below requires
      // fine.
      if (hasAnyPermission(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
        //noinspection MissingPermission
        nl = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER); //New network location

      }
      if (hasAnyPermission(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
        //noinspection MissingPermission
        gl = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER); //New GPS location
      }

      // When only one fix exists it is copied into both slots, so the comparison below yields that
      // fix.
      if (gl != null || nl != null) {
        if (gl == null) {
          gl = nl;
        } else if (nl == null) {
          nl = gl;
        }

        // Example: with a network fix at 200000 ms and GPS at 100000 ms, the 100000 ms gap exceeds
        // 60000, so the network fix is chosen. A gap of exactly 60000 keeps GPS.
        if (nl.getTime() - gl.getTime() > 60 * 1000) {
          gl = nl; //Choose the network location if it is newer by more than a minute
        }

        result = gl;
      }
    } catch (Throwable t) {
      // any failure yields no location
    }

    return result;
  }
}
