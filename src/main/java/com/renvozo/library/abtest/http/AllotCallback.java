/*
 * Carries the outcome of an allocation or status call back to the caller: either an HttpResult
 * with the HTTP status code and raw response bytes, or the exception that stopped the call.
 */
package com.renvozo.library.abtest.http;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface AllotCallback {

    /**
     * 成功回调
     * @param result HttpResult
     */
    void onSuccess(HttpResult result);

    /**
     * 失败回调
     * @param e Exception
     */
    void onFailure(Exception e);

    /**
     * Holds the body exactly as read, still encrypted for allocation replies;
     * AllotApi.parseResponse decodes it.
     */
    class HttpResult {
        int code;
        byte[] body;

        public HttpResult(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }

        public byte[] getBody() {
            AnrTracer.enter(50470);
            byte[] result = body;
            AnrTracer.exit(50470);
            return result;
        }

        public int getCode() {
            AnrTracer.enter(50469);
            int result = code;
            AnrTracer.exit(50469);
            return result;
        }
    }
}
