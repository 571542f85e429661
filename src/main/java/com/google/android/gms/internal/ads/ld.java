/*
 * Adapts a mediation mapper (e0) to the same method set the Binder proxy lc exposes, delegating
 * each query to the mapper. Values are converted across the boundary: mapper images become h2
 * objects, and outgoing views and objects are wrapped as d_2 handles with f_2.a1. Incoming handles
 * are unwrapped with f_2.B0 and cast to View or HashMap. Absent values become null, an empty list
 * or -1.0, depending on the method.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ld extends mc {
    private final com.google.android.gms.ads.mediation.e0 b;

    public ld(com.google.android.gms.ads.mediation.e0 mapper) {
        this.b = mapper;
    }

    @Override
    public final String A() {
        return this.b.n();
    }

    @Override
    public final double B() {
        // A null o() is reported as -1.0. o() is called twice, once to test and once to read the
        // value.
        if (this.b.o() != null) {
            return this.b.o().doubleValue();
        }
        return -1.0d;
    }

    @Override
    public final String C() {
        return this.b.p();
    }

    @Override
    public final u2 D() {
        com.google.android.gms.ads.formats.a.b image = this.b.i();
        if (image != null) {
            // Copies the mapper image's five getters into an h2 in the order a, d, c, e, b. The
            // same order is used for the list in z().
            return new h2(image.a(), image.d(), image.c(), image.e(), image.b());
        }
        return null;
    }

    @Override
    public final float D6() {
        return this.b.k();
    }

    @Override
    public final void J(com.google.android.gms.dynamic.d_2 viewWrapper) {
        // The handle must wrap a View, or the cast throws ClassCastException.
        this.b.r((View) com.google.android.gms.dynamic.f_2.B0(viewWrapper));
    }

    @Override
    public final void N(com.google.android.gms.dynamic.d_2 viewWrapper) {
        this.b.L((View) com.google.android.gms.dynamic.f_2.B0(viewWrapper));
    }

    @Override
    public final boolean Q() {
        return this.b.m();
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 R() {
        View view = this.b.N();
        // A null view gives a null handle instead of wrapping null.
        if (view == null) {
            return null;
        }
        return com.google.android.gms.dynamic.f_2.a1(view);
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 U() {
        View view = this.b.a();
        if (view == null) {
            return null;
        }
        return com.google.android.gms.dynamic.f_2.a1(view);
    }

    @Override
    public final boolean c0() {
        return this.b.l();
    }

    @Override
    public final float g7() {
        return this.b.e();
    }

    @Override
    public final Bundle getExtras() {
        return this.b.g();
    }

    @Override
    public final dp2 getVideoController() {
        if (this.b.q() != null) {
            // The controller comes from q().p(), and is null when q() is null.
            return this.b.q().p();
        }
        return null;
    }

    @Override
    public final void h() {
        this.b.t();
    }

    @Override
    public final void n(com.google.android.gms.dynamic.d_2 viewWrapper, com.google.android.gms.dynamic.d_2 firstMapWrapper,
            com.google.android.gms.dynamic.d_2 secondMapWrapper) {
        // Both map handles must wrap HashMap instances for these casts to succeed.
        HashMap hashMap = (HashMap) com.google.android.gms.dynamic.f_2.B0(firstMapWrapper);
        HashMap hashMap2 = (HashMap) com.google.android.gms.dynamic.f_2.B0(secondMapWrapper);
        this.b.K((View) com.google.android.gms.dynamic.f_2.B0(viewWrapper), hashMap, hashMap2);
    }

    @Override
    public final String p() {
        return this.b.b();
    }

    @Override
    public final float s2() {
        return this.b.f();
    }

    @Override
    public final String u() {
        return this.b.c();
    }

    @Override
    public final String v() {
        return this.b.d();
    }

    @Override
    public final String w() {
        return this.b.h();
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 x() {
        Object content = this.b.O();
        if (content == null) {
            return null;
        }
        return com.google.android.gms.dynamic.f_2.a1(content);
    }

    @Override
    public final m2 y() {
        // y() returns null in every case.
        return null;
    }

    @Override
    public final List z() {
        List<com.google.android.gms.ads.formats.a.b> images = this.b.j();
        ArrayList arrayList = new ArrayList();
        // A null image list gives an empty list, so callers never receive null from z().
        if (images != null) {
            for (com.google.android.gms.ads.formats.a.b image : images) {
                arrayList.add(new h2(image.a(), image.d(), image.c(), image.e(), image.b()));
            }
        }
        return arrayList;
    }
}
