/*
 * Pairs a numeric code with a message in a value whose fields never change. The shared constants
 * cover codes 10000 to 10006. withMessage builds a new object, and equals is not overridden, so
 * callers must compare errors by getErrorCode rather than with ==.
 */
package com.sdk.api;

/**
 * An error of the ad SDK's own loading, caching and downloading, with a code and a message.
 */
public class InternalAdError {

    public static final InternalAdError UNKNOWN_ERROR = new InternalAdError(10000, "unknown error");
    public static final InternalAdError LUR_INIT_ERROR = new InternalAdError(10001, "disk cache can't be opened");
    public static final InternalAdError LRU_PUT_ERROR = new InternalAdError(10002, "file can't be put in the disk cache");
    public static final InternalAdError NETWORK_URL_ERROR = new InternalAdError(10003, "invalid url");
    public static final InternalAdError NETWORK_DISK_SPACE_ERROR = new InternalAdError(10004, "not enough disk space");
    public static final InternalAdError NETWORK_MAX_SIZE_ERROR = new InternalAdError(10005, "file too large");
    public static final InternalAdError NETWORK_OTHER_ERROR = new InternalAdError(10006, "network error");

    private final int errorCode;
    private final String errorMessage;

    public InternalAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The same error with another message. */
    public InternalAdError withMessage(String message) {
        // For example, NETWORK_URL_ERROR.withMessage("bad") gives code 10003 with the message
        // "bad", and the shared constant is left unchanged.
        return new InternalAdError(errorCode, message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // For example, NETWORK_DISK_SPACE_ERROR prints as "10004: not enough disk space".
        return errorCode + ": " + errorMessage;
    }
}
