/*
 * Four callbacks on an nk1 item; only m0 also receives a Throwable.
 */
package com.google.android.gms.internal.ads;

public interface bl1<E> {
    void m0(nk1<E, ?> item, Throwable error);

    void s(nk1<E, ?> item);

    void v0(nk1<E, ?> item);

    void y0(nk1<E, ?> item);
}
