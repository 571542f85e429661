/*
 * Supplies a newly built web view each time get is called. The constructor stores the arguments it
 * is given. get passes the stored values to zzbgd.Q0 and wraps the result in zzbgc. It then
 * attaches a web view client and a du chrome client to that wrapper and returns it. Because every
 * call builds a fresh object, callers should not expect one shared instance.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class vu implements oo1 {
    private final Context a;
    private final dw b;
    private final String c;
    private final boolean d;
    private final boolean e;
    private final d12 f;
    private final zzbbd g;
    private final j0 h;
    private final com.google.android.gms.ads.internal.h_2 i;
    private final com.google.android.gms.ads.internal.a j;
    private final mk2 k;
    private final pj2 l;
    private final boolean m;

    vu(
            Context context,
            dw webViewFactory,
            String htmlContent,
            boolean enableJavascript,
            boolean useCustomClient,
            d12 adSize,
            zzbbd versionInfo,
            j0 adOverlay,
            com.google.android.gms.ads.internal.h_2 clientCallbacks,
            com.google.android.gms.ads.internal.a adSettings,
            mk2 adAnalytics,
            pj2 adRequest,
            boolean isTestMode) {
        this.a = context;
        this.b = webViewFactory;
        this.c = htmlContent;
        this.d = enableJavascript;
        this.e = useCustomClient;
        this.f = adSize;
        this.g = versionInfo;
        this.h = null;
        this.i = clientCallbacks;
        this.j = adSettings;
        this.k = adAnalytics;
        this.l = adRequest;
        this.m = isTestMode;
    }

    @Override
    public final Object get() {
        Context context = this.a;
        dw webViewFactory = this.b;
        String htmlContent = this.c;
        boolean enableJavascript = this.d;
        boolean useCustomClient = this.e;
        d12 adSize = this.f;
        zzbbd versionInfo = this.g;
        j0 adOverlay = this.h;
        com.google.android.gms.ads.internal.h_2 clientCallbacks = this.i;
        com.google.android.gms.ads.internal.a adSettings = this.j;
        mk2 adAnalytics = this.k;
        // The clients are attached to the zzbgc wrapper, not to the object Q0 returns. The wrapper
        // is also what the caller receives. The fields l and m are read directly here rather than
        // through locals.
        lu webView = new zzbgc(zzbgd.Q0(
                context,
                webViewFactory,
                htmlContent,
                enableJavascript,
                useCustomClient,
                adSize,
                versionInfo,
                adOverlay,
                clientCallbacks,
                adSettings,
                adAnalytics,
                l,
                m));
        // The client comes from p.e().f, given the wrapper, the analytics object and the
        // useCustomClient flag. So the flag fixed at construction decides which client is
        // installed.
        webView.setWebViewClient(com.google.android.gms.ads.internal.p.e().f(webView, adAnalytics, useCustomClient));
        // The du chrome client holds the same wrapper that is returned below.
        webView.setWebChromeClient(new du(webView));
        return webView;
    }
}
