/*
 * wm2 subclass that produces a native ad view delegate from two FrameLayouts and a Context. a asks
 * a zn2 for it through j8, with both layouts wrapped by f_2.a1. d builds it through the factory
 * returned by im2.m. c calls im2.j with the tag "native_ad_view_delegate" and returns a new fq2.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

final class vm2 extends wm2 {
    private final FrameLayout b;
    private final FrameLayout c;
    private final Context d;
    private final im2 e;

    vm2(im2 nativeAdFactory, FrameLayout frameLayout, FrameLayout frameLayout2, Context context) {
        this.e = nativeAdFactory;
        this.b = frameLayout;
        this.c = frameLayout2;
        this.d = context;
    }

    @Override
    public final Object a(zn2 clientApi) throws RemoteException {
        return clientApi.j8(com.google.android.gms.dynamic.f_2.a1(this.b), com.google.android.gms.dynamic.f_2.a1(this.c));
    }

    @Override
    protected final Object c() {
        im2.j(this.d, "native_ad_view_delegate");
        return new fq2();
    }

    @Override
    public final Object d() throws RemoteException {
        return im2.m(this.e).c(this.d, this.b, this.c);
    }
}
