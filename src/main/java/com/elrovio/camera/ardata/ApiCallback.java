/*
 * Receives either the parsed response object or an error message string.
 */
package com.elrovio.camera.ardata;

public interface ApiCallback<T> {
    void onResponse(T ar);
    void onError(String error);
}
