/*
 * Shared log tag that the fast-capture utilities pass to Debug.
 */
package com.elrovio.camera.fastcapture.util;

public class FastCaptureConfig {
    public static final String TAG = "FASTCAPTURE_TAG";
}
