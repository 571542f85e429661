/*
 * AspectJ around-closure that, when run, ignores its arguments and passes the ConnectivityManager
 * and JoinPoint captured in its state array to NetworkUtils.queryActiveNetworkInfoForEnable,
 * returning that NetworkInfo.
 */
package com.renvozo.library.optimus.apm.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActiveNetworkAspect extends AroundClosure {

  public ActiveNetworkAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    AnrTracer.enter(55426);
    Object[] state = this.state;
    NetworkInfo info = NetworkUtils.queryActiveNetworkInfoForEnable((ConnectivityManager) state[0],
        (JoinPoint) state[1]);
    AnrTracer.exit(55426);
    return info;
  }
}
