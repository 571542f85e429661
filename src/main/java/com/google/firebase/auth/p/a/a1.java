/*
 * Bridges the untyped r callback to b1.p, casting the client to t2 and the second argument to l_2.
 */
package com.google.firebase.auth.p.a;

final class a1 implements com.google.android.gms.common.api.internal.r {
  private final b1 a;

  a1(b1 reauth) {
    this.a = reauth;
  }

  @Override
  public final void a(Object client, Object taskSource) {
    a.p((t2) client, (com.google.android.gms.tasks.l_2) taskSource);
  }
}
