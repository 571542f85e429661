/*
 * Checked exception carrying an integer error code beside its message; the constructor sets the
 * code, and getCode and setCode read and replace it later.
 */
package com.renvozo.http.exception;

import com.renvozo.library.appcia.anr.AnrTracer;

public class HttpException extends Exception {
    private int code;

    public HttpException(int errorCode, String detailMessage) {
        super(detailMessage);
        code = errorCode;
    }

    public int getCode() {
        AnrTracer.enter(37218);
        int code = this.code;
        AnrTracer.exit(37218);
        return code;
    }

    public void setCode(int code) {
        AnrTracer.enter(37219);
        this.code = code;
        AnrTracer.exit(37219);
    }
}
