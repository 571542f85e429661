package com.renvozo.library.optimus.apm.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Same state layout as ActiveNetworkAspect: state[0] is the ConnectivityManager and state[1] the
 * join point.
 */
public class NetworkInfoAspect extends AroundClosure {

  public NetworkInfoAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    AnrTracer.enter(55565);
    Object[] state = this.state;
    // Uses the type-query variant, so this closure serves the per-type lookup call site.
    NetworkInfo info = NetworkUtils.queryActiveNetworkInfoForType((ConnectivityManager) state[0],
        (JoinPoint) state[1]);
    AnrTracer.exit(55565);
    return info;
  }
}
