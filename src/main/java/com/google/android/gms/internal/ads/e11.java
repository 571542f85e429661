/*
 * Implements a custom-render path: a() builds a renderer from the request and config through
 * factory b, pairs its k() value with two p_2 fields in an m0 holder, and returns a future chained
 * on event reporter e. b() accepts the config only when collector c, p_2 and p_2.a are all
 * non-null.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

/** Renders ads through a custom render listener. */
public final class e11 implements mw0<a20> {
    private final Context a;
    private final w20 b;
    private final dl1 e;
    private final uq1 d;
    private final @Nullable
    p0 c;

    public e11(
            Context context,
            w20 adLoaderFactory,
            dl1 eventReporter,
            uq1 executor,
            @Nullable p0 signalCollector) {
        this.a = context;
        this.b = adLoaderFactory;
        this.e = eventReporter;
        this.d = executor;
        this.c = signalCollector;
    }

    @Override
    public final rq1<a20> a(fh1 fetchRequest, ug1 appConfig) {
        // Uses a fresh View on the stored context and entry 0 of appConfig.r.
        final j11 appLoaderListener = new j11(
                this,
                new View(a),
                null,
                h11.a,
                appConfig.r.get(0));

        d20 appRenderer = b.a(
                new r40(fetchRequest, appConfig, null), appLoaderListener);
        m0 noticeHolder = new m0(
                appRenderer.k(), appConfig.p_2.b,
                appConfig.p_2.a);

        // Marks CUSTOM_RENDER_SYN, runs g11 with the holder on executor d, marks
        // CUSTOM_RENDER_ACK, then resolves to the renderer's i() value.
        return e.g(zzdor.CUSTOM_RENDER_SYN)
                .a(new g11(this, noticeHolder), d)
                .j(zzdor.CUSTOM_RENDER_ACK)
                .h(jq1.g(appRenderer.i()))
                .f();
    }

    /** Hands the holder to the custom render listener. */
    final void c(m0 noticeHolder) throws Exception {
        c.F2(noticeHolder);
    }

    @Override
    public final boolean b(fh1 fetchRequest, ug1 appConfig) {
        // Short-circuit order means p_2.a is read only once p_2 is known to be non-null.
        return c != null
                && appConfig.p_2 != null
                && appConfig.p_2.a != null;
    }
}
