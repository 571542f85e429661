/*
 * Both lists are fetched from the same FirebaseAuth through P and W; each internal listener gets
 * the token result and each b listener gets the auth instance itself.
 */
package com.google.firebase.auth;

import java.util.List;

/** Notifies the internal listeners with the token, then the {@link FirebaseAuth.b} listeners. */
final class f0 implements Runnable {
  private final FirebaseAuth b;
  private final com.google.firebase.v.c_2 a;

  f0(FirebaseAuth auth, com.google.firebase.v.c_2 tokenResult) {
    this.b = auth;
    this.a = tokenResult;
  }

  @Override
  public final void run() {
    for (com.google.firebase.auth.internal.a listener
        : (List<com.google.firebase.auth.internal.a>) FirebaseAuth.P(b)) {
      listener.a(a);
    }
    for (FirebaseAuth.b listener : (List<FirebaseAuth.b>) FirebaseAuth.W(b)) {
      listener.a(b);
    }
  }
}
