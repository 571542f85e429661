/*
 * Unchecked base exception for EGL failures, extended by MTEglCheckRuntimeException. Its
 * constructors forward an optional message and cause to RuntimeException unchanged.
 */
package com.renvozo.library.renderarch.gles.exception;

/**
 * Egl Runtime异常
 */

public class MTEglRuntimeException extends RuntimeException {
    public MTEglRuntimeException() {

    }

    public MTEglRuntimeException(String message) {
        super(message);
    }

    public MTEglRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public MTEglRuntimeException(Throwable cause) {
        super(cause);
    }
}
