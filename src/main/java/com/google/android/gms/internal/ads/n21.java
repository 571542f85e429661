/*
 * Manages one ad slot whose content is rendered into a FrameLayout this object creates and keeps.
 * The constructor seeds the request builder M with the size and ad unit id, and registers this
 * object with the environment's renderer K. A load goes from L8 or k1 to Aa and then f8, which
 * builds a graph from the environment and keeps its future in P, and q21 receives this manager and
 * the graph. The package-level accessors let other classes read the fields, store a loaded ad in O
 * (c6) and clear P (L6). Lifecycle calls reach the ad only once O is set, and most methods
 * synchronize on this.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class n21 extends on2 implements ba0 {
  private final Context       c;
  private final yw          b;
  private final ViewGroup               d;
  private final x90     K;
  /**
   * Listener holder set by B9 and read by P7; it also receives the error codes 8 and 1 that Aa
   * reports, and f8 registers it for several event kinds.
   */
  private final x21       f  = new x21();
  /**
   * Holder for the bn2 listener set by ea; only the second branch of f8 wires it in.
   */
  private final t21       g  = new t21();
  /**
   * Holder for the yn2 listener set by m5 and returned by s7.
   */
  private final w21       p_2     = new w21();
  /**
   * Holder for the xo2 listener set by S.
   */
  private final r21        J     = new r21();
  /**
   * Request builder shared by every load: it keeps the size, ad unit id, video options,
   * correlation provider and manual impression flag, and Aa merges each request into it.
   */
  @javax.annotation.concurrent.GuardedBy("this")
  private final mh1       M      = new mh1();
  /**
   * Future of the load in progress; while it is non-null Aa refuses new loads, until L6 clears it.
   */
  @Nullable @javax.annotation.concurrent.GuardedBy("this")
  private rq1<a20>      P;
  /**
   * Loaded ad, stored by c6; it stays null until a load succeeds, and every method that forwards
   * to it checks for null first.
   */
  @Nullable @javax.annotation.concurrent.GuardedBy("this")
  private a20                    O;
  /**
   * Size last set by the constructor or P6; L8 copies it back into M before each load.
   */
  private zzvh                        L;
  /**
   * Listener set by L1; f8 wraps the value current at build time in q11, so a later L1 call does
   * not reach a load already started.
   */
  @Nullable @javax.annotation.concurrent.GuardedBy("this")
  private p0 N;

  public n21(yw adsEnvironment, Context context, zzvh adSize, String adUnitId) {
    // Container owned for this object's whole life: f8 hands it to z10, P6 resizes the ad inside
    // it, k1 inspects its parent and r5 returns it wrapped.
    this.d = new FrameLayout(context);
    this.b = adsEnvironment;
    this.c = context;
    this.M.r(adSize).y(adUnitId);
    x90 renderer = adsEnvironment.i();
    this.K = renderer;
    // Registers this object with the renderer together with adsEnvironment.e(), the same value
    // used for every listener and callback attached later.
    this.K.F0(this, adsEnvironment.e());
    this.L = adSize;
  }

  public final synchronized boolean isLoading() {
    // True only between Aa assigning P and the future finishing, or L6 clearing it.
    return (this.P != null && !this.P.isDone());
  }

  public final boolean isReady() {
    return false;
  }

  public final void i(String str) {
  }

  /**
   * Returns false without loading when the app ID is missing (code 8 to f), when a load is already
   * pending (nothing reported), or when the o1.c check refuses it (code 1); otherwise it starts
   * the load and returns true. L8 and k1 call it while already holding this lock, which Java lets
   * the same thread take again.
   */
  private final boolean Aa(final zzve adRequest) {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
      com.google.android.gms.ads.internal.p.c();
      if (cn_2.M(this.c) && adRequest.U == null) {
        aq.g("Failed to load the ad because app ID is missing.");
        if (this.f != null) {
          this.f.a(8);
        }
        return false;
      }
      // A second load while P is pending is refused silently, so a k1 call arriving mid-load is
      // dropped, not queued.
      if (this.P != null) {
        return false;
      }
      
      sh1.b(this.c, adRequest.g);
      final kh1 adRequestWrapper = this.M.A(adRequest).e();
      // With the o1.c flag on and the M field of the built size set, the load is refused with code
      // 1 before any graph is built.
      if (o1.c.a().booleanValue() && this.M.E().M &&
          this.f != null) {
        this.f.a(1);
        return false;
      } 
      final w20 renderer = f8(adRequestWrapper);
      // P is set before the callback is attached, so isLoading already returns true by the time
      // the callback can run.
      this.P = renderer.c().g();
      jq1.f(this.P, new q21(this, renderer), this.b.e());
      return true;
    } 
  }

  /**
   * Both branches build the graph from the context, the request, q11(N), ig0, t30(K) and z10(d).
   * The w.d5 flag decides whether the hc0 builder gets none of the listener holders, or f, g, p_2
   * and J, each bound to b.e().
   */
  private final w20 f8(kh1 adRequestWrapper) {
    synchronized (this) {
      if (((Boolean)zm2.e().c(w.d5)).booleanValue())
        return this.b.l().b((new z60.a())
            .g(this.c).c(adRequestWrapper).d()).n((new hc0.a())
            .n()).o(new q11(this.N)).p(new ig0(gi0.h, null))
            .x(new t30(this.K)).u(new z10(this.d)).w(); 
      return this.b.l().b((new z60.a())
          .g(this.c).c(adRequestWrapper).d()).n((new hc0.a())
          .k(this.f, this.b.e()).k(this.g, this.b.e())
          .c(this.f, this.b.e()).g(this.f, this.b.e())
          .d(this.f, this.b.e()).a(this.p_2, this.b.e())
          .i(this.J, this.b.e()).n()).o(new q11(this.N))
          .p(new ig0(gi0.h, null)).x(new t30(this.K)).u(new z10(this.d)).w();
    } 
  }

  // Static accessors used by the load callback and other classes of the package.
  static x90 Da(n21 manager) {
    return manager.K;
  }

  static a20 J5(n21 manager) {
    return manager.O;
  }

  // Clears the pending load future; the second argument is ignored.
  static rq1 L6(n21 manager, rq1 future) {
    manager.P = null;
    return null;
  }

  static x21 L9(n21 manager) {
    return manager.f;
  }

  static ViewGroup W7(n21 manager) {
    return manager.d;
  }

  static yw X9(n21 manager) {
    return manager.b;
  }

  static a20 c6(n21 manager, a20 ad) {
    manager.O = ad;
    return ad;
  }

  static r21 h8(n21 manager) {
    return manager.J;
  }

  static w21 m8(n21 manager) {
    return manager.p_2;
  }

  static t21 v9(n21 manager) {
    return manager.g;
  }

  /**
   * Only the loaded ad is told; O and P keep their values afterwards.
   */
  public final void destroy() {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("destroy must be called on the main UI thread.");
      if (this.O != null)
        this.O.a(); 
      return;
    } 
  }

  public final void showInterstitial() {}

  /**
   * Copies L back into M and sets M.k from L.P before loading, which undoes any size that k1
   * copied into M from the last ad.
   */
  public final boolean L8(zzve adRequest) {
    synchronized (this) {
      this.M.r(this.L);
      this.M.k(this.L.P);
      return Aa(adRequest);
    } 
  }

  public final void resume() {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("resume must be called on the main UI thread.");
      if (this.O != null)
        this.O.c().J0(null); 
      return;
    } 
  }

  public final void pause() {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("pause must be called on the main UI thread.");
      if (this.O != null)
        this.O.c().I0(null); 
      return;
    } 
  }

  public final void S(xo2 listener) {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("setPaidEventListener must be called on the main UI thread.");
    this.J.a(listener);
  }

  public final void Y6(uf listener) {}

  public final void v0(oi listener) {}

  /**
   * Keeps M and L in step; a loaded ad is also resized inside the container d.
   */
  public final void P6(zzvh adSize) {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("setAdSize must be called on the main UI thread.");
      this.M.r(adSize);
      this.L = adSize;
      if (this.O != null)
        this.O.h(this.d, adSize); 
      return;
    } 
  }

  /**
   * Null until an ad has been stored in O.
   */
  public final synchronized dp2 getVideoController() {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("getVideoController must be called from the main thread.");
    if (this.O == null)
      return null; 
    return this.O.g();
  }

  public final synchronized String getAdUnitId() {
    return this.M.c();
  }

  public final com.google.android.gms.dynamic.IObjectWrapper r5() {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("destroy must be called on the main UI thread.");
    return com.google.android.gms.dynamic.ObjectWrapper.wrap(this.d);
  }

  public final void a6() {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("recordManualImpression must be called on the main UI thread.");
      if (this.O != null)
        this.O.m(); 
      return;
    } 
  }

  public final void H8(zzaaa videoOptions) {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("setVideoOptions must be called on the main UI thread.");
      this.M.m(videoOptions);
      return;
    } 
  }

  public final void b1(sn2 listener) {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
  }

  public final void j1(String value) {}

  public final void o1(ag listener, String value) {}

  public final void B9(cn2 listener) {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("setAdListener must be called on the main UI thread.");
    this.f.d(listener);
  }

  public final void ea(bn2 listener) {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("setAdListener must be called on the main UI thread.");
    this.g.a(listener);
  }

  public final void m5(yn2 listener) {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("setAppEventListener must be called on the main UI thread.");
    this.p_2.c(listener);
  }

  /**
   * Before any ad is loaded the answer is the size held in M; after that, O.i() is converted into
   * a size through nh1.b.
   */
  public final zzvh g4() {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("getAdSize must be called on the main UI thread.");
      if (this.O == null)
        return this.M.E(); 
      return nh1.b(this.c, Collections.singletonList(this.O.i()));
    } 
  }

  /**
   * If the container has no View parent, or p.c().q rejects that parent, this passes 60 to K.K0
   * and loads nothing. Otherwise it copies O.k() into M as the size when present and calls Aa with
   * M.b(). Aa returns false while P is pending, so in that case nothing is loaded.
   */
  public final void k1() {
    synchronized (this) {
      boolean bool;
      ViewParent viewParent = this.d.getParent();
      if (viewParent instanceof View) {
        View view = (View)viewParent;
        bool = com.google.android.gms.ads.internal.p.c().q(view, view.getContext());
      } else {
        bool = false;
      } 
      if (!bool) {
        this.K.K0(60);
        return;
      } 
      if (this.O != null && this.O.k() != null)
        this.M.r(nh1.b(this.c, Collections.singletonList(this.O.k()))); 
      Aa(this.M.b());
      return;
    } 
  }

  public final void pa(zzyo config) {}

  public final void l(boolean enabled) {}

  /**
   * Null when no ad is loaded or the ad's O.d() is null.
   */
  public final synchronized String f() {
    if (this.O == null || this.O.d() == null)
      return null; 
    return this.O.d().f();
  }

  public final String s0() {
    synchronized (this) {
      if (this.O == null || this.O.d() == null)
        return null; 
      return this.O.d().f();
    } 
  }

  /**
   * A new empty Bundle on every call; nothing is read from the ad.
   */
  public final Bundle q() {
    com.google.android.gms.internal.ads.Preconditions.checkMainThread("getAdMetadata must be called on the main UI thread.");
    return new Bundle();
  }

  public final void M5(zzvo config) {}

  public final void R1(hj2 listener) {}

  public final yn2 s7() {
    return this.p_2.a();
  }

  public final cn2 P7() {
    return this.f.b();
  }

  public final void o8(eo2 provider) {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("setCorrelationIdProvider must be called on the main UI thread");
      this.M.o(provider);
      return;
    } 
  }

  /**
   * Gives the loaded ad's O.d() only while the w.K4 flag is on; otherwise, or before any load,
   * null.
   */
  public final yo2 o() {
    synchronized (this) {
      if (((Boolean)zm2.e().c(w.K4)).booleanValue()) {
        if (this.O == null)
          return null; 
        return this.O.d();
      } 
      return null;
    } 
  }

  public final void w8() {}

  public final void E6(boolean enabled) {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("setManualImpressionsEnabled must be called from the main thread.");
      this.M.l(enabled);
    } 
  }

  /**
   * Takes effect from the next f8 build only.
   */
  public final void L1(p0 listener) {
    synchronized (this) {
      com.google.android.gms.internal.ads.Preconditions.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
      this.N = listener;
    } 
  }
}
