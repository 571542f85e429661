/*
 * Holds the SDK's log tag and its integer version number, 1.
 */
package com.renvozo.mtuploader.constants;

public class UploadSdkConstants {
    public static final String TAG = "MtUploadSDK";
    public static final int VERSION = 1;
}
