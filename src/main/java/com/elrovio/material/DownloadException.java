package com.elrovio.material;

/**
 * A download that ended without a usable file: cancelled, missing or not unpacked.
 */
public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }
}
