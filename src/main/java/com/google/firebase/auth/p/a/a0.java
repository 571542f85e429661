/*
 * An m3 operation with a Void result, named "delete", whose m() calls e.b() and then completes
 * with null; z0 builds the call that runs through z, adding l1.b as a feature only when u is
 * false.
 */
package com.google.firebase.auth.p.a;

import com.google.android.gms.common.Feature;

@com.google.android.gms.common.util.d0
final class a0 extends m3<Void, com.google.firebase.auth.internal.e_2> {

  public a0() {
    super(5);
  }

  @Override
  public final String a() {
    return "delete";
  }

  @Override
  public final void m() {
    e.b();
    k(null);
  }

  @Override
  public final com.google.android.gms.common.api.internal.w<t2, Void> z0() {
    return com.google.android.gms.common.api.internal.w.<t2, Void>c()
        .d(false)
        .e(u ? null : new Feature[] {com.google.android.gms.internal.firebase_auth.l1.b})
        .c(new z(this))
        .a();
  }
}
