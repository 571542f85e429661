/*
 * Supplies c20 objects: get() resolves nine of the ten stored providers on each call and passes
 * the values to static a(), which only calls the c20 constructor. The scheduler provider i is
 * instead wrapped by q52.b and passed as an n52 rather than resolved.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * Factory for {@link c20}.
 */
public final class e20 implements u52 {
    private final d62<a40> a;
    private final d62<Context> b;
    private final d62<tg1> c;
    private final d62<Executor> j;
    private final d62<View> d;
    private final d62<x30> f;
    private final d62<lu> e;
    private final d62<gi0> g;
    /**
     * i holds the scheduler provider and h the signal provider, matching the order get() passes
     * them.
     */
    private final d62<j21> i;
    private final d62<sd0> h;

    public e20(
            d62<a40> adProvider,
            d62<Context> contextProvider,
            d62<tg1> requestProvider,
            d62<View> viewProvider,
            d62<lu> webViewProvider,
            d62<x30> clickProvider,
            d62<gi0> cacheProvider,
            d62<sd0> signalProvider,
            d62<j21> schedulerProvider,
            d62<Executor> executorProvider) {
        this.a = adProvider;
        this.b = contextProvider;
        this.c = requestProvider;
        this.d = viewProvider;
        this.e = webViewProvider;
        this.f = clickProvider;
        this.g = cacheProvider;
        this.i = schedulerProvider;
        this.h = signalProvider;
        this.j = executorProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow a()'s parameter order; a new c20 is built on every call.
        return a(
                a.get(),
                b.get(),
                c.get(),
                d.get(),
                e.get(),
                f.get(),
                g.get(),
                h.get(),
                q52.b(i),
                j.get());
    }

    /**
     * Can be called directly with ready values, bypassing the providers.
     */
    public static c20 a(
            a40 ad, Context context, tg1 request, View view, lu webView, x30 linkClicker,
            gi0 cachedImage, sd0 signalGenerator, n52<j21> scheduler, Executor executor) {
        return new c20(
                ad, context, request, view, webView,
                linkClicker, cachedImage, signalGenerator,
                scheduler, executor);
    }
}
