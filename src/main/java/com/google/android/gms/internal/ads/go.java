/*
 * Callback interface whose single method receives one value of type T.
 */
package com.google.android.gms.internal.ads;

public interface go<T> {
    void a(T value);
}
