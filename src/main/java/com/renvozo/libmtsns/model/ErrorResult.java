package com.renvozo.libmtsns.model;

import android.content.Context;
import com.elrovio.beautyplus.R;

/**
 * Outcome of a share action: a result code and the message shown for it. Code 0 is success; the
 * negative codes name the ways an action ends (started, cancelled, failed, not installed, ...).
 */
public class ErrorResult {

    private final int errorCode;
    private final String message;

    public ErrorResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * The result for a code with its message read from the app's strings; codes without a message
     * of their own get the generic one.
     */
    public static ErrorResult fromCode(Context context, int errorCode) {
        return new ErrorResult(errorCode, context.getString(messageOf(errorCode)));
    }

    private static int messageOf(int errorCode) {
        switch (errorCode) {
            case 0:
                return R.string.sns_result_success;
            case -1001:
                return R.string.sns_result_started;
            case -1003:
                return R.string.sns_result_not_ready;
            case -1004:
                return R.string.sns_result_invalid_params;
            case -1006:
                return R.string.sns_result_not_installed;
            case -1008:
                return R.string.sns_result_cancel;
            case -1011:
                return R.string.sns_result_failed;
            case -1012:
                return R.string.sns_result_photo_shared;
            default:
                return R.string.sns_result_unknown;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorResult{" + errorCode + ", " + message + "}";
    }
}
