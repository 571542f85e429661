package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to active view updates and forwards them to the web view.
 */
public final class e10 implements sh2 {
    private final Executor b;
    private final o00 c;
    private lu a;
    private final com.google.android.gms.common.util.g_2 d;
    private boolean f = false;
    private boolean g = false;
    private s00 p = new s00();

    /**
     * Creates an instance.
     *
     * @param executor runs the web view updates
     * @param clock supplies the time of each update
     */
    public e10(
            Executor executor, o00 jsonGenerator, com.google.android.gms.common.util.g_2 clock) {
        this.b = executor;
        this.c = jsonGenerator;
        this.d = clock;
    }

    @Override public final void L(th2 activeViewMeasures) {
        // When forced not visible, visibility is always reported false whatever the measures say.
        p.a = g ? false : activeViewMeasures.m;
        // Stamps each update with elapsed realtime so the time of the update is monotonic.
        p.d = d.elapsedRealtime();
        this.p.f = activeViewMeasures;

        // Updates received while hidden are stored but not sent; showing the view later sends the
        // latest stored state.
        if (f) {
            p();
        }
    }

    /**
     * Marks the view hidden so active view updates are stopped.
     */
    public final void a() {
        f = false;
    }

    /**
     * Marks the view visible so active view updates are sent.
     */
    public final void b() {
        // Sets visible before sending so that later updates are forwarded too.
        f = true;
        p();
    }

    /**
     * Forces the listener to report not visible. {@code s(true)} forces the listener
     * to report not visible. {@code s(false)} enables standard active view tracking.
     *
     * @param forceNotVisible whether to report not visible
     */
    public final void s(boolean forceNotVisible) {
        this.g = forceNotVisible;
    }

    /**
     * Sets the web view that receives the active view updates.
     */
    public final void t(lu webView) {
        this.a = webView;
    }

    /**
     * Serializes the current state on the calling thread and posts it to the executor; nothing is
     * sent until a web view is set.
     */
    private final void p() {
        try {
            final JSONObject obj = c.a(p);
            if (a != null) {
                b.execute(new d10(this, obj));
            }
        } catch (JSONException e) {
            // A serialization failure is logged and that update is dropped.
            sm.l("Failed to call video active view js", e);
        }
    }

    final void x(JSONObject obj) {
        a.T("AFMA_updateActiveView", obj);
    }
}
