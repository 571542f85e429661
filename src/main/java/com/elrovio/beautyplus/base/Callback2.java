/*
 * Single-method callback that hands a typed result to onSuccess, with no error path.
 */
package com.elrovio.beautyplus.base;

public interface Callback2<T> {
    void onSuccess(T result);
}
