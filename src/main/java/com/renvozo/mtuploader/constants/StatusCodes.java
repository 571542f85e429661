/*
 * Holds status codes within 10000 to 10011 plus one legacy value of -102. Only CODE_TIMEOUT and
 * CODE_LEGACY_CANCEL are public; the rest can be read only inside this class.
 */
package com.renvozo.mtuploader.constants;

public class StatusCodes {
    private static final int CODE_BASE = 10000;
    private static final int CODE_CANCEL = 10009;
    private static final int CODE_CHUNK_FAILED = 10004;
    public static final int CODE_LEGACY_CANCEL = -102;
    private static final int CODE_MERGE = 10007;
    private static final int CODE_PAUSE = 10010;
    private static final int CODE_RESUME = 10011;
    private static final int CODE_RETRY = 10006;
    private static final int CODE_START = 10000;
    public static final int CODE_TIMEOUT = 10005;
    private static final int CODE_TOKEN_REQUEST = 10001;
    private static final int CODE_UPLOAD_FAILED = 10003;
    private static final int CODE_VERIFY = 10008;
}
