/*
 * Around-advice closure for the active-network lookup: the constructor captures a
 * ConnectivityManager and a JoinPoint as state, and run passes them to
 * NetworkUtil.getActiveNetworkInfo and returns its NetworkInfo.
 */
package com.renvozo.library.abtest.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActiveNetworkInfoCall extends AroundClosure {
  public ActiveNetworkInfoCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] state) {
    AnrTracer.enter(50297);
    // run ignores its argument and reads the array captured at construction, so the slot order,
    // manager then join point, must match the array NetworkUtil builds.
    Object[] state1 = this.state;
    NetworkInfo info = NetworkUtil.getActiveNetworkInfo((ConnectivityManager)state1[0],(JoinPoint)state1[1]);
    AnrTracer.exit(50297);
    return info;
  }
}
