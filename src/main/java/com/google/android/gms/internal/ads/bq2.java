/*
 * Placeholder ad manager that loads nothing, reports nothing as ready or loading, and ignores
 * every setter except B9. A load request through L8 logs that Google Play services is missing or
 * out of date, posts an eq2 built on this manager to pp.b, and returns false. The listener stored
 * by B9 is handed back to package callers through the static J5.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.d_2;

public final class bq2 extends on2 {
    /**
     * Set only by B9 and null until then.
     */
    private cn2 b;

    /**
     * Static accessor for b; it returns null if B9 was never called.
     */
    static cn2 J5(bq2 manager) {
        return manager.b;
    }

    @Override
    public final void B9(cn2 listener) {
        this.b = listener;
    }

    @Override
    public final void E6(boolean enabled) {
    }

    @Override
    public final void H8(zzaaa options) {
    }

    @Override
    public final void L1(p0 listener) {
    }

    /**
     * Loading always fails here. Besides the log message, the only effects are the false result
     * and the posted eq2, which runs later through pp.b rather than inside this call.
     */
    @Override
    public final boolean L8(zzve request) {
        aq.g("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        pp.b.post(new eq2(this));
        return false;
    }

    @Override
    public final void M5(zzvo options) {
    }

    @Override
    public final void P6(zzvh adSize) {
    }

    @Override
    public final cn2 P7() {
        return null;
    }

    @Override
    public final void R1(hj2 listener) {
    }

    @Override
    public final void S(xo2 listener) {
    }

    @Override
    public final void Y6(uf listener) {
    }

    @Override
    public final void a6() {
    }

    @Override
    public final void b1(sn2 listener) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void ea(bn2 listener) {
    }

    @Override
    public final String f() {
        return null;
    }

    @Override
    public final zzvh g4() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final dp2 getVideoController() {
        return null;
    }

    @Override
    public final void i(String str) {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void j1(String str) {
    }

    @Override
    public final void l(boolean enabled) {
    }

    @Override
    public final void m5(yn2 callback) {
    }

    @Override
    public final yo2 o() {
        return null;
    }

    @Override
    public final void o1(ag listener, String str) {
    }

    @Override
    public final void o8(eo2 callback) {
    }

    @Override
    public final void pa(zzyo config) {
    }

    @Override
    public final void pause() {
    }

    /**
     * Returns a new empty Bundle on each call rather than null.
     */
    @Override
    public final Bundle q() {
        return new Bundle();
    }

    @Override
    public final d_2 r5() {
        return null;
    }

    @Override
    public final void resume() {
    }

    @Override
    public final String s0() {
        return null;
    }

    @Override
    public final yn2 s7() {
        return null;
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void v0(oi listener) {
    }

    @Override
    public final void w8() {
    }
}
