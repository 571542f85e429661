/*
 * Runnable that calls g with the stored context on kt1.v(). Any exception is passed to kt1.w().b
 * with 2019 and -1.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class nv1
  implements Runnable
{
  private final Context a;
  
  nv1(kt1 owner, Context context)
  {
    a = context;
  }
  
  @Override
  public final void run()
  {
    try
    {
      kt1.v().g(a);
      return;
    }
    catch (Exception e)
    {
      kt1.w().b(2019, -1L, e);
    }
  }
}
