/*
 * Reports whether the device has a connected active network. isNetworkConnected does not call
 * ConnectivityManager directly: it packs the manager and a JoinPoint built from staticPart into an
 * ActiveNetworkInfoCall, runs it through ServiceLocator's execute, and the closure calls back into
 * getActiveNetworkInfo. The static initializer sets staticPart before any call can reach it.
 */
package com.renvozo.library.abtest.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class NetworkUtil {
  public static boolean isNetworkConnected(Context context) {
    AnrTracer.enter(50227);
    if (context == null) {
      AnrTracer.exit(50227);
      return false;
    }
    ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) {
      AnrTracer.exit(50227);
      return false;
    }
    NetworkInfo ni = null;
    try {
      JoinPoint joinPoint = Factory.makeJP(NetworkUtil.staticPart,null,cm);
      // Manager then join point is the slot order ActiveNetworkInfoCall.run reads; any exception
      // from the lookup is printed and treated as no network.
      ni =
          (NetworkInfo)ServiceLocator.getInstance().execute(new ActiveNetworkInfoCall(new Object[]{cm,joinPoint}).linkClosureAndJoinPoint(16));
    } catch (Exception e) {
      e.printStackTrace();
    }

    boolean connected = ni != null && ni.isConnected();
    AnrTracer.exit(50227);
    return connected;
  }

    private static JoinPoint.StaticPart staticPart;
    /**
     * Describes the intercepted call as a method-call of ConnectivityManager.getActiveNetworkInfo
     * returning NetworkInfo; the resulting static part is shared by every join point made
     * afterwards.
     */
    private static void initPointcuts() {
      AnrTracer.enter(50230);
      Factory factory = new Factory("NetworkUtil.java",NetworkUtil.class);
      staticPart = factory.makeSJP("method-call",factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"),27);
      AnrTracer.exit(50230);
    }
  /**
   * The join point argument is not used; this is the plain lookup run inside the closure.
   */
  static final NetworkInfo getActiveNetworkInfo(ConnectivityManager ins,JoinPoint ajc$this_) {
    AnrTracer.enter(50229);
    NetworkInfo activeNetworkInfo = ins.getActiveNetworkInfo();
    AnrTracer.exit(50229);
    return activeNetworkInfo;
  }

  static {
      AnrTracer.enter(50228);
      initPointcuts();
      AnrTracer.exit(50228);
  }
}
