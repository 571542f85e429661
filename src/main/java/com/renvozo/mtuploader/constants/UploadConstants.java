/*
 * Holds shared upload constants: result and state codes, a progress ceiling of 100, short string
 * prefixes and an analytics event name. It also has a helper that remaps a retry code.
 */
package com.renvozo.mtuploader.constants;

import com.renvozo.library.appcia.anr.AnrTracer;

public class UploadConstants {
    public static final String APM_UPLOAD_INFO_EVENT = "apmuploadinfo";
    public static final String CHUNK_PREFIX = "c:";
    public static final int PROGRESS_MAX = 100;
    private static final int RETRY_CODE = -2;
    private static final int RETRY_CODE_REMAPPED = -3;
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAIL = -1;
    public static final String QINIU_PREFIX = "qn:";
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_OK = 0;
    public static final String TIME_PREFIX = "t:";

    // Every code maps to -2, except -2 itself, which maps to -3
    public static int remapRetryCode(int code) {
        AnrTracer.begin(55705);
        // Example: remapRetryCode(5) and remapRetryCode(-3) both return -2, while
        // remapRetryCode(-2) returns -3, so calling it twice on -2 gives back -2.
        int remapped = -2;
        if (code == -2) {
            remapped = -3;
        }
        AnrTracer.end(55705);
        return remapped;
    }
}
