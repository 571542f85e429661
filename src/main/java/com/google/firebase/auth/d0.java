package com.google.firebase.auth;

/** Notifies one {@link FirebaseAuth.b} listener with the auth instance. */
final class d0 implements Runnable {
  private final FirebaseAuth b;
  private final FirebaseAuth.b a;

  d0(FirebaseAuth auth, FirebaseAuth.b listener) {
    this.b = auth;
    this.a = listener;
  }

  @Override
  public final void run() {
    // Calls only the single listener given, not every registered one.
    a.a(b);
  }
}
