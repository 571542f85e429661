/*
 * Holds the SDK's integer error codes as public static constants, all negative but one: general
 * failures run from -1 to -6, network failures sit near -100 and -1000, and token and server
 * failures near -20000.
 */
package com.renvozo.mtuploader.constants;

public class ErrorCodes {
    public static final int ERROR_CANCELLED = -6;
    public static final int ERROR_CONNECT = -101;
    public static final int ERROR_CONNECTION_LOST = -1005;
    public static final int ERROR_CONNECTION_REFUSED = -1004;
    public static final int ERROR_DNS = -1003;
    public static final int ERROR_FILE_READ = -4;
    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_HOST_UNREACHABLE = -1001;
    public static final int ERROR_IO = -5;
    /**
     * Shares 10005 with StatusCodes.CODE_TIMEOUT, and ERROR_LEGACY_TIMEOUT below shares -102 with
     * StatusCodes.CODE_LEGACY_CANCEL, so a bare number alone cannot tell these codes apart.
     */
    @Deprecated
    public static final int ERROR_LEGACY_CODE = 10005;
    @Deprecated
    public static final int ERROR_LEGACY_TIMEOUT = -102;
    public static final int ERROR_PARAM = -3;
    public static final int ERROR_SERVER = -20002;
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_TOKEN = -20001;
    public static final int ERROR_UNKNOWN = -20000;
}
