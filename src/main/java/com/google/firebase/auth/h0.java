/*
 * Bridges two internal callback interfaces to one FirebaseAuth: a failure status may call C, and a
 * response paired with a user is passed on to Q.
 */
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.firebase.auth.internal.s0;

final class h0 implements com.google.firebase.auth.internal.d_2, s0 {
  private final FirebaseAuth a;

  h0(FirebaseAuth auth) {
    this.a = auth;
  }

  /** Calls {@link FirebaseAuth#C} for status codes 17011, 17021 and 17005. */
  @Override
  public final void x0(Status status) {
    int code = status.z();
    // Any other code, such as 17020, is ignored.
    if (code == 17011 || code == 17021 || code == 17005) {
      a.C();
    }
  }

  @Override
  public final void a(@NonNull zzes response, @NonNull FirebaseUser firebaseUser) {
    a.Q(firebaseUser, response, true);
  }
}
