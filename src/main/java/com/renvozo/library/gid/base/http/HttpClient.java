/*
 * Defines the blocking HTTP contract: get4 and post4 each return an HttpResponse whose status
 * constant says whether a reply arrived, plus the timeout settings that implementations share.
 */
package com.renvozo.library.gid.base.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public abstract class HttpClient {

    public static final int STATUS_UNSET = -1;
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_RETRY = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_CONNECT_FAILED = 3;
    public static final int STATUS_TIMEOUT = 4;

    protected static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    protected static final int READ_TIMEOUT_MS = 10 * 1000;
    public static final int BUFFER_SIZE = 64;
    protected static final int MAX_RETRIES = 3;

    public abstract HttpResponse get4(@NonNull String url);

    public abstract HttpResponse post4(@NonNull String url, @Nullable byte[] data);

    /**
     * Fields are package-private so a client in this package fills them in directly; status holds
     * the Java default 0, the STATUS_SUCCESS value, until a client sets it.
     */
    public static class HttpResponse {
        int code;
        byte[] body;
        int status;
        boolean success;

        public byte[] getBody() {
            return body;
        }

        public int getStatus() {
            return status;
        }

        public int getCode() {
            return code;
        }

        public boolean isSuccess() {
            return success;
        }

        @Override
        public String toString() {
            // Status and success are left out, and the body prints as a list of signed byte
            // values.
            return "HttpResponse{" + "code=" + code + ", body=" + Arrays.toString(body) + '}';
        }
    }
}
