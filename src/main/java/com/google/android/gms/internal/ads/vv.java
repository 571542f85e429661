/*
 * Declares an interface of single-letter operations. Their parameters include a URI, a width and
 * height, a coordinate pair with a visibility flag, boolean toggles and setters for zv and yv.
 * There is also a ten-argument h whose blocker and frame arguments are annotated nullable. q
 * returns the listener type h accepts, and t returns h's frame type.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface vv {

    void a(Uri uri);

    void f(int width, int height);

    void g();

    void h(
            sl2 overlayParams,
            l5 adInfo,
            com.google.android.gms.ads.internal.overlay.l_2 overlayListener,
            n5 closeHandler,
            com.google.android.gms.ads.internal.overlay.p overlayCallback,
            boolean allowPopups,
            @Nullable j6 blocker,
            com.google.android.gms.ads.internal.c_2 listener,
            ef metadata,
            @Nullable nk frame);

    void i(int x, int y, boolean isVisible);

    void j();

    void k();

    void l(zv client);

    void m(yv client);

    void n();

    void o(boolean enabled);

    void p(boolean enabled);

    com.google.android.gms.ads.internal.c_2 q();

    void r();

    boolean s();

    nk t();
}
