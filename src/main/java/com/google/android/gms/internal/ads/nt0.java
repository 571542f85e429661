/*
 * Runs a request through a remote vg service. b stores the request and calls g.x() once. s, given
 * a Bundle, sends the request once through g.k0().N5. A connection failure or a failed send
 * completes the shared future a with zzcop(bi1.a).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import java.io.InputStream;

public final class nt0
  extends pt0
{
  public nt0(Context context)
  {
    g = new vg(context, com.google.android.gms.ads.internal.p.q().b(), this, this);
  }
  
  @Override
  public final void a1(@NonNull ConnectionResult result)
  {
    aq.f("Cannot connect to remote service, fallback to local instance.");
    a.c(new zzcop(bi1.a));
  }
  
  public final rq1<InputStream> b(zzasm request)
  {
    synchronized (b)
    {
      // Only the first call sets f and calls x(). Later calls get the same future, and their
      // request is dropped.
      if (!c)
      {
        c = true;
        f = request;
        g.x();
        a.addListener(new qt0(this), dq.f);
      }
      return a;
    }
  }
  
  @Override
  public final void s(Bundle bundle)
  {
    synchronized (b)
    {
      // d limits the send to one attempt, even if s runs again.
      if (!d)
      {
        d = true;
        try
        {
          g.k0().N5(f, new tt0(this));
        }
        catch (RemoteException | IllegalArgumentException e)
        {
          a.c(new zzcop(bi1.a));
        }
        catch (Throwable e)
        {
          com.google.android.gms.ads.internal.p.g().e(e, "RemoteAdRequestClientTask.onConnected");
          a.c(new zzcop(bi1.a));
        }
      }
      return;
    }
  }
}
