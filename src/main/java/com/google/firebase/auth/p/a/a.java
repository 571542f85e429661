/*
 * Forwards a y3 outcome to the stored q2: a success value is cast to zzes and goes to g, and an
 * error string becomes a Status through m0.b and goes to a.
 */
package com.google.firebase.auth.p.a;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzes;

final class a implements y3 {

  private final q2 a;

  a(b0 client, q2 callback) {
    this.a = callback;
  }

  @Override
  public final void onSuccess(Object obj) {
    zzes tokens = (zzes) obj;
    a.g(tokens);
  }

  @Override
  public final void a(@Nullable String error) {
    Status status = com.google.firebase.auth.internal.m0.b(error);
    a.a(status);
  }
}
