/*
 * Checked exception for invalid image data. Each constructor passes its optional message and cause
 * straight to Exception, so callers must declare or catch it.
 */
package com.renvozo.library.renderarch.arch.input.image.exception;

/**
 * 图片数据异常
 */

public class MTImageIllegalArgumentException extends Exception {
    public MTImageIllegalArgumentException() {

    }

    public MTImageIllegalArgumentException(String message) {
        super(message);
    }

    public MTImageIllegalArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public MTImageIllegalArgumentException(Throwable cause) {
        super(cause);
    }
}
