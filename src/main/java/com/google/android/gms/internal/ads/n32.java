package com.google.android.gms.internal.ads;

import java.util.Iterator;

final class n32 extends t32 {
  private final m32 b;
  
  private n32(m32 source) {
    super(source, null);
    this.b = source;
  }
  
  // Constructor reachable from m32; the second argument is ignored.
  n32(m32 source, l32 ignored) {
    this(source);
  }
  
  /**
   * Each call returns a fresh iterator over the same source m32.
   */
  public final Iterator iterator() {
    return new o32(this.b, null);
  }
}
