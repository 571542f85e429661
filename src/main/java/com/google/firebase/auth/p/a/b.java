/*
 * Handles a y3 outcome. A success value, cast to l2, becomes a zzes and continues through b0.l
 * with the stored b0, the q2 and this handler. An error string becomes a Status through m0.b and
 * goes to the q2's a.
 */
package com.google.firebase.auth.p.a;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzes;

final class b implements y3 {

  private final q2 a;
  private final b0 b;

  b(b0 authClient, q2 callback) {
    this.b = authClient;
    this.a = callback;
  }

  @Override
  public final void onSuccess(Object obj) {
    com.google.android.gms.internal.firebase_auth.l2 response =
        (com.google.android.gms.internal.firebase_auth.l2) obj;
    zzes tokens =
        new zzes(response.b(), response.a(), Long.valueOf(response.c()), "Bearer");
    b0.l(b, tokens, null, null, Boolean.TRUE, null, a, this);
  }

  @Override
  public final void a(@Nullable String error) {
    Status status = com.google.firebase.auth.internal.m0.b(error);
    a.a(status);
  }
}
