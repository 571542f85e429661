/*
 * Unchecked EGL error that carries an integer error code alongside the usual message and cause.
 * Every constructor takes the code first and stores it for getEglErrorCode, and the two public
 * constants give callers named codes to compare against that value.
 */
package com.renvozo.library.renderarch.gles.exception;

/**
 * EGL检测异常
 */
public class MTEglCheckRuntimeException extends MTEglRuntimeException {

    public static final int EGL_BAD_MATCH = 0x3009;
    public static final int EGL_BAD_CONFIG = 0x3005;

    private int errorCode;

    /**
     * Uses the no-argument super constructor, so the message and cause stay null and only the code
     * is kept.
     */
    public MTEglCheckRuntimeException(int errorCode) {
        this.errorCode = errorCode;
    }

    public MTEglCheckRuntimeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public MTEglCheckRuntimeException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public MTEglCheckRuntimeException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getEglErrorCode() {
        return this.errorCode;
    }
}
