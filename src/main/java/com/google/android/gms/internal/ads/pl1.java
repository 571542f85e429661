/*
 * Factory for nl1: it holds ten providers and, on each get call, asks every one of them for a
 * value and passes the values to a new nl1.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class pl1 implements u52 {
    private final d62<Executor> a;
    private final d62<cq> b;
    private final d62<lz0> c;
    private final d62<zzbbd> d;
    private final d62<String> e;
    private final d62<String> f;
    private final d62<Context> g;
    private final d62<eh1> h;
    private final d62<com.google.android.gms.common.util.g_2> i;
    private final d62<d12> j;

    /**
     * The constructor is private, so instances come only from the static a, which takes the same
     * ten providers in the same order.
     */
    private pl1(d62<Executor> executorProvider, d62<cq> secondProvider,
                d62<lz0> thirdProvider, d62<zzbbd> versionInfoProvider,
                d62<String> adUnitIdProvider, d62<String> packageNameProvider,
                d62<Context> contextProvider, d62<eh1> eighthProvider,
                d62<com.google.android.gms.common.util.g_2> clockProvider, d62<d12> tenthProvider) {
        this.a = executorProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
        this.d = versionInfoProvider;
        this.e = adUnitIdProvider;
        this.f = packageNameProvider;
        this.g = contextProvider;
        this.h = eighthProvider;
        this.i = clockProvider;
        this.j = tenthProvider;
    }

    /**
     * Arguments are forwarded unchanged. The fifth and sixth are both d62<String>, so the compiler
     * cannot catch the two being swapped at a call site.
     */
    public static pl1 a(d62<Executor> executorProvider,
                        d62<cq> secondProvider, d62<lz0> thirdProvider,
                        d62<zzbbd> versionInfoProvider, d62<String> adUnitIdProvider,
                        d62<String> packageNameProvider, d62<Context> contextProvider,
                        d62<eh1> eighthProvider, d62<com.google.android.gms.common.util.g_2> clockProvider,
                        d62<d12> tenthProvider) {
        return new pl1(executorProvider, secondProvider, thirdProvider,
                versionInfoProvider, adUnitIdProvider, packageNameProvider, contextProvider, eighthProvider,
                clockProvider, tenthProvider);
    }

    @Override
    public final Object get() {
        // Providers are queried in field order a to j, and this order must match the nl1
        // constructor's parameter order. Nothing is cached, so every call queries all ten
        // providers again.
        return new nl1(
                this.a.get(),
                this.b.get(),
                this.c.get(),
                this.d.get(),
                this.e.get(),
                this.f.get(),
                this.g.get(),
                this.h.get(),
                this.i.get(),
                this.j.get());
    }
}
