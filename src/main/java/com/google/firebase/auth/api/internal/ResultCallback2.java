/*
 * Adds a typed success path, onSuccess with a T, to FailureCallback's failure path.
 */
package com.google.firebase.auth.api.internal;

public interface ResultCallback2<T> extends FailureCallback {
    void onSuccess(T obj);
}
