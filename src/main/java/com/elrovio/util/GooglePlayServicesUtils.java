/*
 * Reports whether Google Play services on this device answer with ConnectionResult.SUCCESS; any
 * other status gives false.
 */
package com.elrovio.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayServicesUtils {

    public static boolean isGooglePlayServicesAvailable(Context context) {
        boolean available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;

        return available;
    }

}
