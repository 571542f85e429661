/*
 * Builds an a20 ad by rendering a web view for an ad configuration. b is the gate: it is true only
 * when appConfig.p_2 and its a field are both set. c reads both fields of p_2 without checking, so
 * it relies on that condition holding. a starts from a future already holding null and chains yw0,
 * given this instance and both arguments, on executor e. d runs against a finished web view.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class vw0 implements mw0<a20> {

    private final w20 a;
    private final Context b;
    private final ln0 c;
    private final kh1 d;
    private final Executor e;
    private final ao1<ug1, tn> f;

    public vw0(
            w20 adProcessorFactory,
            Context context,
            Executor executor,
            ln0 adapterFactory,
            kh1 requestProcessor,
            ao1<ug1, tn> transformer) {
        this.b = context;
        this.a = adProcessorFactory;
        this.e = executor;
        this.c = adapterFactory;
        this.d = requestProcessor;
        this.f = transformer;
    }

    @Override
    public final rq1<a20> a(fh1 requestContext,
                            ug1 appConfig) {
        // The transform runs on executor e, not on the calling thread.
        return jq1.j(jq1.g(null), new yw0(this, requestContext, appConfig),
                e);
    }

    @Override
    public final boolean b(fh1 requestContext, ug1 appConfig) {
        xg1 response = appConfig.p_2;
        return response != null && response.a != null;
    }

    final rq1 c(fh1 requestContext,
                ug1 appConfig, Object unused)
            throws Exception {
        // The ad size, derived from the context and appConfig.r, both creates the web view and,
        // through nh1.c, goes into the h20 module.
        zzvh adSize = nh1.b(b, appConfig.r);
        lu adWebView = c.c(adSize);
        adWebView.D0(appConfig.N);
        w20 factory = a;
        r40 params = new r40(requestContext, appConfig, null);
        zzcin container = new zzcin(b, adWebView.getView(),
                f.apply(appConfig));
        d20 renderer =
                factory.a(params,
                        new h20(container, adWebView, xw0.a(adWebView),
                                nh1.c(adSize)));
        renderer.h().i(adWebView, false);
        renderer
                .d()
                .F0(new ax0(adWebView), dq.f);
        renderer.h();
        xg1 response = appConfig.p_2;
        // nn0.b is given the web view and the b and a fields of p_2, which b has checked for null.
        rq1 rq =
                nn0.b(adWebView, response.b, response.a);
        // The zw0 listener is added only when appConfig.E is set. The cx0 listener is always
        // added, and both run on executor e.
        if (appConfig.E) {
            rq.addListener(zw0.a(adWebView), e);
        }
        rq.addListener(new cx0(this, adWebView), e);
        // The returned future yields bx0's transform of rq on dq.f, not rq's own value.
        return jq1.i(rq, new bx0(renderer), dq.f);
    }

    /**
     * o0 is called first and unconditionally. f8 runs only when both the kh1 settings and the web
     * view's overlay controller exist, so a null from either skips it quietly.
     */
    final void d(lu adWebView) {
        adWebView.o0();
        dv overlayController = adWebView.o();
        zzaaa settings = d.b;
        if (settings != null && overlayController != null) {
            overlayController.f8(settings);
        }
    }
}
