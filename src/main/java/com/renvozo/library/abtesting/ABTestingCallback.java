/*
 * Receives the outcome of an AB assignment request. onSuccess carries the HTTP status code and raw
 * body in a Result2, and onFailure carries the exception that stopped the request.
 */
package com.renvozo.library.abtesting;

import com.renvozo.library.appcia.anr.AnrTracer;

public interface ABTestingCallback {
    /**
     * 获取abtesting分流成功的回调
     */
    void onSuccess(Result2 result);
    /**
     * Keeps the values exactly as given, and its getters are package-private, so only code in this
     * package reads them.
     */
    class Result2 {
        public Result2(int statusCode, byte[] body) {
            this.statusCode = statusCode;
            this.body = body;
        }

        int statusCode;
        byte[] body;

        byte[] getBody() {
            AnrTracer.enter(51779);
            byte[] result = body;
            AnrTracer.exit(51779);
            return result;
        }

        int getStatusCode() {
            AnrTracer.enter(51778);
            int code = statusCode;
            AnrTracer.exit(51778);
            return code;
        }
    }

    /**
     * 获取abtesting分流失败的回调
     */
    void onFailure(Exception e);
}
