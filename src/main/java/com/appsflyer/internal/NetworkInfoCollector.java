package com.appsflyer.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AFLogger;

/**
 * Collects information about the current network connection.
 *
 * <p>Gathers the network type (WiFi, Mobile), the SIM operator,
 * and the network operator name.</p>
 */
public final class NetworkInfoCollector {

  /**
   * Holder for the singleton instance.
   */
  public static final class NetworkInfoHolder {
    /** The singleton instance. */
    public static final NetworkInfoCollector INSTANCE = new NetworkInfoCollector();
  }

  NetworkInfoCollector() {
  }

  private static boolean isNetworkConnected(NetworkInfo n) {
    return n != null && n.isConnectedOrConnecting();
  }

  /**
   * Collects network connectivity information from the current device state.
   *
   * @param context the application context
   * @return a {@link NetworkInfoResult} containing the gathered details
   */
  @NonNull
  @SuppressWarnings("deprecation")
  public static NetworkInfoResult collectNetworkInfo(@NonNull Context context) {
    String networkType = "unknown";
    String simOperator = null;
    String networkOperator = null;

    try {
      ConnectivityManager cm = (ConnectivityManager)
          context.getSystemService(Context.CONNECTIVITY_SERVICE);

      if (cm != null) {
        boolean isWifi = false;
        boolean isMobile = false;

        // From API 21 every network is checked, and earlier versions query the WiFi and mobile
        // types directly.
        if (Build.VERSION.SDK_INT >= 21) {
          // The first connected network decides the type.
          for (Network net : cm.getAllNetworks()) {
            NetworkInfo info = cm.getNetworkInfo(net);
            if (isNetworkConnected(info)) {
              if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                isWifi = true;
              } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobile = true;
              }
              // Stops at the first connected network, even when that network is neither WiFi nor
              // mobile, which leaves the type "unknown".
              break;
            }
          }
        } else {
          // WiFi is checked before mobile, so WiFi wins when both are connected.
          if (isNetworkConnected(cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI))) {
            isWifi = true;
          } else if (isNetworkConnected(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE))) {
            isMobile = true;
          } else {
            // The active network is a fallback used only when neither typed query reports a
            // connection.
            NetworkInfo active = cm.getActiveNetworkInfo();
            if (isNetworkConnected(active)) {
              if (ConnectivityManager.TYPE_WIFI == active.getType()) {
                isWifi = true;
              } else if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobile = true;
              }
            }
          }
        }

        if (isWifi) {
          networkType = "WIFI";
        } else if (isMobile) {
          networkType = "MOBILE";
        }
      }

      // The telephony lookup runs even when cm is null, so the operator names can still be filled
      // in.
      TelephonyManager tm =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

      // A failure here, such as a null tm, lands in the catch and keeps the values set so far.
      simOperator = tm.getSimOperatorName();

      networkOperator = tm.getNetworkOperatorName();
      // A CDMA phone with an empty operator name reports "CDMA" instead.
      if ((networkOperator == null || networkOperator.isEmpty())
          && TelephonyManager.PHONE_TYPE_CDMA == tm.getPhoneType()) {
        networkOperator = "CDMA";
      }
    } catch (Throwable t) {
      // Errors are logged and never thrown, so callers always receive a result.
      AFLogger.afErrorLog("Exception while collecting network info. ", t);
    }

    return new NetworkInfoResult(networkType, networkOperator, simOperator);
  }

  /**
   * Result holder for network information.
   */
  public static final class NetworkInfoResult {
    /** The network transport type (e.g. "WIFI", "MOBILE", "unknown"). */
    @NonNull
    public final String networkType;

    /** The network operator name, or {@code null} if unavailable. */
    @Nullable
    public final String networkOperator;

    /** The SIM operator name, or {@code null} if unavailable. */
    @Nullable
    public final String simOperator;

    NetworkInfoResult(@NonNull String networkType, @Nullable String networkOperator,
                      @Nullable String simOperator) {
      this.networkType = networkType;
      this.networkOperator = networkOperator;
      this.simOperator = simOperator;
    }
  }
}
