/*
 * Bridges the untyped r callback to d0.p, casting the client to t2 and the second argument to l_2.
 */
package com.google.firebase.auth.p.a;

final class c0 implements com.google.android.gms.common.api.internal.r {
  private final d0 a;

  c0(d0 delegate) {
    this.a = delegate;
  }

  @Override
  public final void a(Object client, Object taskSource) {
    a.p((t2) client, (com.google.android.gms.tasks.l_2) taskSource);
  }
}
