/*
 * Declares a pluggable HTTP client whose GET and POST return an HttpResponse, along with shared
 * limits and result codes for implementations; the timeouts and retry count are protected, so only
 * subclasses see them.
 */
package com.renvozo.library.abtest.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class HttpClient {
    public static final int MAX_REQUESTS = 64;
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_NONE = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;

    /**
     * Both timeouts are in milliseconds, 30 seconds each.
     */
    protected static final int CONNECT_TIMEOUT_MS = 30000;
    protected static final int READ_TIMEOUT_MS = 30000;
    protected static final int MAX_RETRIES = 3;

    public abstract HttpResponse get(@NonNull String url);

    /**
     * The body may be null for a POST without content.
     */
    public abstract HttpResponse post(@NonNull String url, @Nullable byte[] body);

    /**
     * 外部至少需要通过请求获得 http响应状态码以及body字节数组~
     */
    public static class HttpResponse {
        /**
         * status, code and success are independent fields with no derived link, so an
         * implementation must fill each one.
         */
        int status;
        int code;
        byte[] body;
        boolean success;

        public byte[] getBody() {
            AnrTracer.enter(50391);
            byte[] result = body;
            AnrTracer.exit(50391);
            return result;
        }

        public int getStatus() {
            AnrTracer.enter(50389);
            int result = status;
            AnrTracer.exit(50389);
            return result;
        }

        public int getCode() {
            AnrTracer.enter(50390);
            int result = code;
            AnrTracer.exit(50390);
            return result;
        }

        public boolean isSuccess() {
            AnrTracer.enter(50392);
            boolean result = success;
            AnrTracer.exit(50392);
            return result;
        }

        /**
         * Prints only code and the body bytes, as a numeric array; status and success are left
         * out.
         */
        @Override
        public String toString() {
            AnrTracer.enter(50393);
            String result = "HttpResponse{" +
                    "code=" + code +
                    ", body=" + Arrays.toString(body) +
                    '}';
            AnrTracer.exit(50393);
            return result;
        }
    }
}
