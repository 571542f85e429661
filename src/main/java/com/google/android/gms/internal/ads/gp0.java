/*
 * Turns ad request, load, click and cache callbacks into events reported to the mk2 reporter. The
 * constructor reports AD_REQUEST, plus REQUEST_IS_PREFETCH when prefetch info is given. The cache
 * entry callbacks first pass a wrapper around the entry (ip0, kp0 or lp0) to b and then report the
 * matching event through a. y only passes its jp0 wrapper.
 */
package com.google.android.gms.internal.ads;

public final class gp0 implements t70, h80, f90, ga0, cc0, sl2 {
    /**
     * Set by the first click and never reset, so every later click counts as subsequent; guarded
     * by this.
     */
    @javax.annotation.a0.a("this")
    private boolean c = false;
    @javax.annotation.a0.a("this")
    private boolean b = false;
    private final mk2 a;

    public gp0(mk2 reporter, @javax.annotation.j_2 ze1 prefetchInfo) {
        this.a = reporter;
        reporter.a(zzto.zza.zza_2.AD_REQUEST);
        if (prefetchInfo != null) {
            reporter.a(zzto.zza.zza_2.REQUEST_IS_PREFETCH);
        }
    }

    @Override
    public final void A(zzasm request) {
    }

    @Override
    public final void a(int errorCode) {
        // Codes 1 to 7 map to specific failure events, and anything else, such as 0 or 8, reports
        // the generic AD_FAILED_TO_LOAD. For example, code 3 reports AD_FAILED_TO_LOAD_NO_FILL.
        switch (errorCode) {
            case 1:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD_INVALID_REQUEST);
                return;
            case 2:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD_NETWORK_ERROR);
                return;
            case 3:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD_NO_FILL);
                return;
            case 4:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD_TIMEOUT);
                return;
            case 5:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD_CANCELLED);
                return;
            case 6:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD_NO_ERROR);
                return;
            case 7:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD_NOT_FOUND);
                return;
            default:
                this.a.a(zzto.zza.zza_2.AD_FAILED_TO_LOAD);
                return;
        }
    }

    @Override
    public final void h0() {
        this.a.a(zzto.zza.zza_2.REQUEST_FAILED_TO_LOAD_FROM_CACHE);
    }

    @Override
    public final void onAdClicked() {
        // Locking makes the read and the set of c a single step, so two concurrent clicks yield
        // exactly one AD_FIRST_CLICK.
        synchronized (this) {
            if (!this.c) {
                this.a.a(zzto.zza.zza_2.AD_FIRST_CLICK);
                this.c = true;
            } else {
                this.a.a(zzto.zza.zza_2.AD_SUBSEQUENT_CLICK);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        // Holds the same lock as onAdClicked, so this report never runs at the same time as a
        // click report.
        synchronized (this) {
            this.a.a(zzto.zza.zza_2.AD_IMPRESSION);
        }
    }

    @Override
    public final void onAdLoaded() {
        this.a.a(zzto.zza.zza_2.AD_LOADED);
    }

    @Override
    public final void p(boolean succeeded) {
        this.a.a(succeeded ? zzto.zza.zza_2.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED : zzto.zza.zza_2.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED);
    }

    @Override
    public final void t(zzty.zzb entry) {
        // The entry wrapper goes to b before the event is reported through a.
        this.a.b(new kp0(entry));
        this.a.a(zzto.zza.zza_2.REQUEST_PREFETCH_INTERCEPTED);
    }

    @Override
    public final void u0(zzty.zzb entry) {
        this.a.b(new lp0(entry));
        this.a.a(zzto.zza.zza_2.REQUEST_SAVED_TO_CACHE);
    }

    @Override
    public final void x(boolean succeeded) {
        this.a.a(succeeded ? zzto.zza.zza_2.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED : zzto.zza.zza_2.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED);
    }

    @Override
    public final void x0(zzty.zzb entry) {
        this.a.b(new ip0(entry));
        this.a.a(zzto.zza.zza_2.REQUEST_LOADED_FROM_CACHE);
    }

    /**
     * Unlike the cache callbacks, this passes only the response wrapper to b and reports no event
     * through a.
     */
    @Override
    public final void y(fh1 response) {
        this.a.b(new jp0(response));
    }
}
