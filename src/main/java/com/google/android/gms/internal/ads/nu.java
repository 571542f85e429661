/*
 * Runnable that calls Y() on the owner's a field, then X9() on the overlay from X() if one is
 * present.
 */
package com.google.android.gms.internal.ads;

final class nu
  implements Runnable
{
  private final ou a;
  
  nu(ou owner)
  {
    a = owner;
  }
  
  @Override
  public final void run()
  {
    a.a.Y();
    com.google.android.gms.ads.internal.overlay.c_2 overlay = a.a.X();
    if (overlay != null) {
      overlay.X9();
    }
  }
}
