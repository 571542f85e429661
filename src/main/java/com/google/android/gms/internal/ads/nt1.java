/*
 * Key factory step that casts the key to ox1 and builds a gz1 from the bytes of its D() value.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

final class nt1
  extends ur1
{
  nt1(Class keyClass)
  {
    super(keyClass);
  }
  
  @Override
  public final Object a(Object key)
    throws GeneralSecurityException
  {
    return new gz1(((ox1)key).D().toByteArray());
  }
}
