/*
 * Holds the SDK version as a name string and a matching integer code.
 */
package com.renvozo.mtuploader;

public class SdkVersion {
    public static final String VERSION_NAME = "1.3.1";
    public static final int VERSION_CODE = 1030100;
}
