/*
 * An m3 operation named "reauthenticateWithPhoneCredential". It wraps the credential in a zzdj at
 * construction, and its m() completes only for a matching user. p stores a t3 of this and the task
 * source in g, then sends either H1 with z.y() when u is true, or la with the whole zzdj
 * otherwise, using b in both cases. z0 runs the call through a1 to reach p.
 */
package com.google.firebase.auth.p.a;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzdj;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;

@com.google.android.gms.common.util.d0
final class b1 extends m3<Void, com.google.firebase.auth.internal.d_2> {
  private final zzdj z;

  public b1(PhoneAuthCredential credential, @Nullable String firebaseApp) {
    super(2);
    com.google.android.gms.common.internal.b0.l(credential, "credential cannot be null");
    // M(false) is applied to the credential before it is wrapped, so the zzdj is built from the
    // changed credential.
    credential.M(false);
    z = new zzdj(credential, firebaseApp);
  }

  @Override
  public final String a() {
    return "reauthenticateWithPhoneCredential";
  }

  @Override
  public final void m() {
    FirebaseUser user = q.C(c, l);
    // Only the currently signed-in user may be reauthenticated.
    if (d.getUid().equalsIgnoreCase(user.getUid())) {
      e.a(k, user);
      k(null);
    } else {
      j(new Status(17024));
    }
  }

  final void p(t2 client, com.google.android.gms.tasks.l_2 taskSource) throws RemoteException {
    g = new t3<>(this, taskSource);
    if (u) {
      client
          .l0()
          .H1(z.y(), b);
    } else {
      client.l0().la(z, b);
    }
  }

  @Override
  public final com.google.android.gms.common.api.internal.w<t2, Void> z0() {
    return com.google.android.gms.common.api.internal.w.<t2, Void>c()
        .d(false)
        .e(u ? null : new Feature[] {com.google.android.gms.internal.firebase_auth.l1.b})
        .c(new a1(this))
        .a();
  }
}
