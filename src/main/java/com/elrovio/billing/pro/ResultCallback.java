/*
 * Generic callback giving either a typed result or an error code and message.
 */
package com.elrovio.billing.pro;


public interface ResultCallback<T extends Object> {
    void onSuccess(T t);

    void onError(int errorCode, String message);
}
