/*
 * Gives upload callbacks a progress method whose body does nothing.
 */
package com.elrovio.util;

public final class NoOpUtils {
    public static void doNothing(CloudStorageUploader.UploadCallback callback, long current, long total) {}
}
