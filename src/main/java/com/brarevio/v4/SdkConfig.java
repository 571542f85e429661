package com.brarevio.v4;

import androidx.annotation.NonNull;

/**
 * Holds global SDK settings: the version string, an extra-parameters array, a debug flag and the
 * warning logged when a request lacks a valid API key.
 */
public class SdkConfig {
    @NonNull
    public static final String VERSION = "4.8.2";
    public static String[] extraParams = new String[0];
    public static boolean debugEnabled = false;
    public static String API_KEY_WARNING =
            "You must set a real AdVendor API Key before you go to production. \nSee https://developer.advendor.example/content/local/docs/sdkDocs/Mobile-CTV/Settings/configuration.md for more info.";
}
