/*
 * An AspectJ around-closure whose run ignores its arguments. It passes the ConnectivityManager in
 * state slot 0 and the JoinPoint in slot 1 to NetworkInfoAspect.getNetworkInfoFallback and returns
 * that NetworkInfo, between AnrTracer calls tagged 51559.
 */
package app.valnovia.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetNetworkInfoFallback extends AroundClosure {
   public GetNetworkInfoFallback(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      AnrTracer.recordExit(51559);
      Object[] state = this.state;
      NetworkInfo info = NetworkInfoAspect.getNetworkInfoFallback((ConnectivityManager)state[0], (JoinPoint)state[1]);
      AnrTracer.recordEnter(51559);
      return info;
   }
}
