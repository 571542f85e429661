package com.renvozo.mtlab.callback;

/**
 * The interface Response callback.
 */
public interface ResponseCallback {
    /**
     * On response.
     *
     * @param result the result
     */
    void onResponse(String result);

    /**
     * On failure.
     *
     * @param code         the code
     * @param errorMessage the error message
     */
    void onFailure(int code, String errorMessage);
}
