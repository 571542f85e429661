/*
 * Runnable that, when run, passes the stored kt to p.y().c.
 */
package com.google.android.gms.internal.ads;

final class nt
  implements Runnable
{
  private final kt a;
  
  nt(kt listener)
  {
    a = listener;
  }
  
  @Override
  public final void run()
  {
    com.google.android.gms.ads.internal.p.y().c(a);
  }
}
