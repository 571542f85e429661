/*
 * Provider that on each get builds a new od0 from the wv0 and Executor supplied by its two d62
 * providers, then passes it through a62.b with a non-null message.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class nv0
  implements u52
{
  private final d62<wv0> a;
  private final d62<Executor> b;
  
  private nv0(d62<wv0> serviceProvider, d62<Executor> executorProvider)
  {
    a = serviceProvider;
    b = executorProvider;
  }
  
  public static nv0 a(d62<wv0> serviceProvider, d62<Executor> executorProvider)
  {
    return new nv0(serviceProvider, executorProvider);
  }
  
  @Override
  public final Object get()
  {
    return (od0)a62.b(new od0<>((wv0)a.get(), b.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
