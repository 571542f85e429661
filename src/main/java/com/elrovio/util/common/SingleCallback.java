/*
 * Callback interface delivering one typed result.
 */
package com.elrovio.util.common;

public interface SingleCallback<T> {
    void onResult(T result);
}
