/*
 * An AspectJ around-closure whose run ignores its arguments. It passes the ConnectivityManager and
 * JoinPoint held in state slots 0 and 1 to NetworkInfoAspect.getActiveNetworkInfo and returns that
 * NetworkInfo, between AnrTracer calls tagged 51309.
 */
package app.valnovia.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetActiveNetworkInfo extends AroundClosure {
   public GetActiveNetworkInfo(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      AnrTracer.recordExit(51309);
      Object[] state = this.state;
      NetworkInfo info = NetworkInfoAspect.getActiveNetworkInfo((ConnectivityManager)state[0], (JoinPoint)state[1]);
      AnrTracer.recordEnter(51309);
      return info;
   }
}
