/*
 * An m3 operation named "unlinkEmailCredential" that yields an AuthResult. Its m() gets a zzm from
 * c and l through q.C, passes k and that user to e.a, and then completes with a zzg wrapping the
 * same user. z0 runs the call through z1 and adds l1.b as a feature only when u is false.
 */
package com.google.firebase.auth.p.a;

import com.google.android.gms.common.Feature;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzm;

@com.google.android.gms.common.util.d0
final class a2 extends m3<AuthResult, com.google.firebase.auth.internal.d_2> {

  public a2() {
    super(2);
  }

  @Override
  public final String a() {
    return "unlinkEmailCredential";
  }

  @Override
  public final void m() {
    zzm user = q.C(c, l);
    e.a(k, user);
    k(new zzg(user));
  }

  @Override
  public final com.google.android.gms.common.api.internal.w<t2, AuthResult> z0() {
    return com.google.android.gms.common.api.internal.w.<t2, AuthResult>c()
        .d(false)
        .e(u ? null : new Feature[] {com.google.android.gms.internal.firebase_auth.l1.b})
        .c(new z1(this))
        .a();
  }
}
