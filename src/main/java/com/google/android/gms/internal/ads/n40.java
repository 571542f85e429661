/*
 * Step function that continues a load: given a b40 value, it calls i40.b with the executor and the
 * future it was created with.
 */
package com.google.android.gms.internal.ads;

final class n40 implements xp1 {
  private final i40 a;
  private final gq1 b;
  private final rq1 c;
  
  n40(i40   loader, gq1 executor, rq1 future) {
    this.a = loader;
    this.b = executor;
    this.c = future;
  }
  
  public final rq1 d(Object value) throws Exception {
    return this.a.b(this.b, this.c, (b40)value);
  }
}
