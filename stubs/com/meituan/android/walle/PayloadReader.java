// Stands in for the channel-packaging library's APK signing block reader (not served by any registry).
package com.meituan.android.walle;

import java.io.File;

/**
 * Reads a value that the packaging tool wrote into the APK signing block under an id. This build
 * writes none, so there is never a value.
 */
public final class PayloadReader {

    private PayloadReader() {
    }

    public static byte[] get(File apkFile, int id) {
        return null;
    }
}
