package com.google.firebase.auth;

/** Notifies one {@link FirebaseAuth.a} listener with the auth instance. */
final class c0 implements Runnable {
  private final FirebaseAuth b;
  private final FirebaseAuth.a a;

  c0(FirebaseAuth auth, FirebaseAuth.a listener) {
    this.b = auth;
    this.a = listener;
  }

  @Override
  public final void run() {
    // Runs on whatever thread posts this runnable.
    a.a(b);
  }
}
