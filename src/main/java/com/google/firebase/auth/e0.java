package com.google.firebase.auth;

import java.util.List;

/** Notifies every {@link FirebaseAuth.a} listener registered on the auth instance. */
final class e0 implements Runnable {
  private final FirebaseAuth a;

  e0(FirebaseAuth auth) {
    this.a = auth;
  }

  @Override
  public final void run() {
    // Iterates the list FirebaseAuth.c0 returns, calling each listener in its order.
    for (FirebaseAuth.a listener : (List<FirebaseAuth.a>) FirebaseAuth.c0(a)) {
      listener.a(a);
    }
  }
}
