package com.sdk.imp.internal.loader;

/**
 * Told when an ad request's answer can't be used (an empty or unreadable answer), with the error
 * code.
 */
public interface LoadCallback {
    void onError(int errorCode);

    static void notifyError(LoadCallback callback, int errorCode) {
        if (callback != null) {
            callback.onError(errorCode);
        }
    }
}
