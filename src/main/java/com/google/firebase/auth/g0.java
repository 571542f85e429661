package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Forwards verification results to another callback; when a code is sent, completes it at once
 * with a credential built from the code that {@link FirebaseAuth#i0} holds.
 */
final class g0 extends PhoneAuthProvider.a {
  private final FirebaseAuth c;
  private final PhoneAuthProvider.a b;

  g0(
      FirebaseAuth auth, PhoneAuthProvider.a callback) {
    this.c = auth;
    this.b = callback;
  }

  @Override
  public final void c(PhoneAuthCredential phoneAuthCredential) {
    b.c(phoneAuthCredential);
  }

  @Override
  public final void d(FirebaseException e) {
    b.d(e);
  }

  @Override
  public final void b(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
    // The sent-code callback is turned into completion: the ID is paired with the stored code, and
    // the inner callback's code-sent method is never called.
    b.c(
        PhoneAuthProvider.a(verificationId, FirebaseAuth.i0(c).c()));
  }

  @Override
  public final void a(String sessionId) {}
}
