package com.renvozo.library.gdprsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells whether the user falls under the GDPR: the SIM country, else the network country, else the
 * locale's country is in the EU, the EEA, the UK or Switzerland. The main process stores its answer
 * so the app's other processes give the same one.
 */
public final class GDPRManager {

    /**
     * Answers whether a process is the app's main process.
     */
    public interface ProcessChecker {
        boolean isMainProcess(Context context);
    }

    private static final String PREFS_NAME = "gdpr_sdk";
    private static final String KEY_GDPR = "is_gdpr";
    private static final Set<String> GDPR_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB", "UK", "CH"));

    private static volatile ProcessChecker processChecker;
    private static volatile Boolean cached;

    private GDPRManager() {
    }

    public static void setCallback(ProcessChecker checker) {
        processChecker = checker;
    }

    public static boolean isGdpr(Context context) {
        Boolean result = cached;
        if (result != null) {
            return result;
        }
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        ProcessChecker checker = processChecker;
        boolean mainProcess = checker == null || checker.isMainProcess(appContext);
        if (!mainProcess && prefs.contains(KEY_GDPR)) {
            result = prefs.getBoolean(KEY_GDPR, false);
        } else {
            result = GDPR_COUNTRIES.contains(getCountry(appContext));
            if (mainProcess) {
                prefs.edit().putBoolean(KEY_GDPR, result).apply();
            }
        }
        cached = result;
        return result;
    }

    private static String getCountry(Context context) {
        String country = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                country = manager.getSimCountryIso();
                if (TextUtils.isEmpty(country)) {
                    country = manager.getNetworkCountryIso();
                }
            }
        } catch (RuntimeException e) {
            country = null;
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    // The same answer under the names the SDKs call it by.

    public static boolean a(Context context) {
        return isGdpr(context);
    }

    public static boolean isGDPR(Context context) {
        return isGdpr(context);
    }

    public static boolean isGdprEnabled(Context context) {
        return isGdpr(context);
    }

    public static boolean isForbidden(Context context) {
        return isGdpr(context);
    }
}
