/*
 * qu0 adapter that forwards each request to the wrapped gu0's e method.
 */
package com.google.android.gms.internal.ads;

final class nu0
  implements qu0
{
  private final gu0 a;
  
  nu0(gu0 delegate)
  {
    a = delegate;
  }
  
  @Override
  public final rq1 a(zzasm request)
  {
    return a.e(request);
  }
}
