/*
 * Listener interface of seven void callbacks, receiving booleans, an int, a k92, a ue2 with a jf2,
 * a zzhb, and a p92 with an Object.
 */
package com.google.android.gms.internal.ads;

public interface u82 {
    void b();

    void f(boolean z, int i);

    void i(k92 format);

    void j(boolean z);

    void l(ue2 trackGroups, jf2 trackSelections);

    void o(zzhb error);

    void p(p92 timeline, Object obj);
}
