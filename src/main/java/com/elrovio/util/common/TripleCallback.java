/*
 * Callback interface delivering three results of independent types together.
 */
package com.elrovio.util.common;

public interface TripleCallback<T, S, O> {
    void onResult(T result1, S result2, O result3);
}
