/*
 * Loads one ad through the environment. a() checks for an app ID and an ad unit, merges the
 * request into the shared builder a together with an ad type, and builds a graph whose listeners
 * come from h31. It then stores an i40 chain in e, which isLoading reads, and hands the outcome to
 * o31. Errors found before loading are posted on b.e() through m31 and p31, and d() and c() pass
 * codes 8 and 1 to the e() listener of h31.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class n31 implements j31<b40> {
  private final yw          b;
  private final Context       c;
  private final h31        d;
  @javax.annotation.concurrent.GuardedBy("this")
  private final mh1       a;
  @Nullable @javax.annotation.concurrent.GuardedBy("this")
  private i40             e;
  
  public n31(yw adsEnvironment, Context context, h31 adLoaderHelper, mh1 requestBuilder) {
    this.b = adsEnvironment;
    this.c = context;
    this.d = adLoaderHelper;
    this.a = requestBuilder;
  }
  
  // Static accessors used by the callbacks of the package.
  static h31 b(n31 loader) {
    return loader.d;
  }
  
  static yw e(n31 loader) {
    return loader.b;
  }
  
  public final boolean isLoading() {
    return (this.e != null && this.e.a());
  }
  
  public final boolean a(zzve adRequest, String adUnit, i31 adapter, l31<? super b40> adLoadListener) throws RemoteException {
    com.google.android.gms.ads.internal.p.c();
    if (cn_2.M(this.c) && adRequest.U == null) {
      aq.g("Failed to load the ad because app ID is missing.");
      this.b.e().execute(new m31(this));
      return false;
    } 
    if (adUnit == null) {
      aq.g("Ad unit ID should not be null for NativeAdLoader.");
      this.b.e().execute(new p31(this));
      return false;
    } 
    sh1.b(this.c, adRequest.g);
    int adType = 1;
    // The ad type defaults to 1; only a k31 adapter supplies its own value a.
    if (adapter instanceof k31)
      adType = ((k31)adapter).a; 
    final kh1 adRequestWrapper = this.a.A(adRequest).v(adType).e();
    final mg0 batch;
    // The w.h5 flag picks a graph with no listeners, or one wired to the listeners of h31 and
    // adRequestWrapper.m, each on b.e().
    if (((Boolean)zm2.e().c(w.h5)).booleanValue()) {
      batch = this.b.p().d((new z60.a())
          .g(this.c).c(adRequestWrapper).d()).s((new hc0.a())
          .n()).r(this.d.a()).f();
    } else {
      batch = this.b.p().d((new z60.a())
          .g(this.c).c(adRequestWrapper).d()).s((new hc0.a())
          .g(this.d.d(), this.b.e()).d(this.d.e(), this.b.e())
          .f(this.d.f(), this.b.e()).k(this.d.g(), this.b.e())
          .c(this.d.c(), this.b.e()).l(adRequestWrapper.m, this.b.e())
          .n()).r(this.d.a()).f();
    } 
    this.b.u().c(1);
    // Each successful call replaces e, since a() does not check isLoading first; isLoading then
    // follows i40.a() on the new chain.
    i40 loadChain = new i40(this.b.g(), this.b.f(), batch.c().g());
    this.e = loadChain;
    loadChain.e(new o31(this, adLoadListener, batch));
    return true;
  }
  
  final void d() {
    this.d.e().a(8);
  }
  
  final void c() {
    this.d.e().a(1);
  }
}
