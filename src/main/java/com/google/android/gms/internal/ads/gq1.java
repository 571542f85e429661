/*
 * Two-outcome callback: a receives the failure and onSuccess receives the value of type V.
 */
package com.google.android.gms.internal.ads;

public interface gq1<V> {
    void a(Throwable throwable);

    void onSuccess(@n.b.a.a.a.g_2 V value);
}
