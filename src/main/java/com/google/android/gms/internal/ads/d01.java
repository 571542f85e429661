/*
 * Loads a ym0 ad from a fill response. b admits only responses whose p_2 and p_2.a are present,
 * and c reads both when it loads content. a hands a g01 step to jq1.j on executor e and attaches
 * f01's listener for loadedCallback to the future it returns. c creates the ad view, registers it
 * with the callback, builds the adapter through the signal provider, wires its listeners, then
 * either loads content or skips loading, and finally chains h01 on the same executor.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class d01 implements mw0<ym0> {
    private final Context a;
    private final ln0 b;
    private final bn0 c;
    private final kh1 d;
    private final Executor e;
    private final zzbbd f;

    public d01(Context context, zzbbd versionInfo, kh1 settingsHolder, Executor executor, bn0 signalProvider, ln0 adLoader) {
        this.a = context;
        this.d = settingsHolder;
        this.c = signalProvider;
        this.e = executor;
        this.f = versionInfo;
        this.b = adLoader;
    }

    @Override
    public final boolean b(fh1 adConfig, ug1 fillAdBody) {
        // c dereferences p_2.b and p_2.a, so this check is its precondition.
        xg1 adResponse = fillAdBody.p_2;
        return (adResponse == null || adResponse.a == null) ? false : true;
    }

    @Override
    public final rq1<ym0> a(fh1 adConfig, ug1 fillAdBody) {
        co0 loadedCallback = new co0();
        rq1 future = jq1.j(jq1.g((Object) null), new g01(this, fillAdBody, loadedCallback, adConfig), this.e);
        // The listener is attached on executor e to the same future that a returns.
        future.addListener(f01.a(loadedCallback), this.e);
        return future;
    }

    final rq1 c(ug1 fillAdBody, co0 loadedCallback, fh1 adConfig, Object nothing) throws Exception {
        rq1 future;
        // The view comes from the settings holder's e and the response's Q flag; Q also decides
        // below whether content loading is skipped.
        lu adView = this.b.a(this.d.e, fillAdBody.Q);
        adView.D0(fillAdBody.N);
        loadedCallback.b(this.a, adView.getView());
        lq adResult = new lq<>();
        // j01 receives adResult before the next step completes it with the adapter.
        an0 dualScreenAdAdapter = this.c.d(new r40(adConfig, fillAdBody, (String) null), new zm0(new j01(this.a, this.b, this.d, this.f, fillAdBody, adResult, adView, (a90) null), adView));
        adResult.a(dualScreenAdAdapter);
        r6.b(adView, dualScreenAdAdapter.l());
        dualScreenAdAdapter.d().F0(new i01(adView), dq.f);
        dualScreenAdAdapter.h().i(adView, true);
        h_2 o4 = w.o4;
        // Loading is skipped only when flag o4 is on and Q is true; in that case the chain
        // continues from jq1.g(null).
        if (!((Boolean) zm2.e().c(o4)).booleanValue() || !fillAdBody.Q) {
            dualScreenAdAdapter.h();
            xg1 adResponse = fillAdBody.p_2;
            future = nn0.b(adView, adResponse.b, adResponse.a);
        } else {
            future = jq1.g((Object) null);
        }
        // h01 runs on executor e after the load future, with the view, the response and the
        // adapter.
        return jq1.i(future, new h01(this, adView, fillAdBody, dualScreenAdAdapter), this.e);
    }
}
