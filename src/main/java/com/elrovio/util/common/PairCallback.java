/*
 * Callback interface delivering two results of independent types together.
 */
package com.elrovio.util.common;

public interface PairCallback<T, S> {
    void onResult(T result1, S result2);
}
