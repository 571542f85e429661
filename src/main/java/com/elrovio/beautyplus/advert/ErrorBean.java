/*
 * Holds an error message and an integer code; ERROR_CODE_EMPTY names one code value that callers
 * can compare with getErrorCode().
 */
package com.elrovio.beautyplus.advert;

import java.io.Serializable;

public class ErrorBean implements Serializable {
    public static final int ERROR_CODE_EMPTY = 10001;
    private String error;
    /**
     * Defaults to 0 when never set.
     */
    private int error_code;
    
    public String getError() {
        return error;
    }

    public int getErrorCode() {
        return error_code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(int error_code) {
        this.error_code = error_code;
    }
    
}
