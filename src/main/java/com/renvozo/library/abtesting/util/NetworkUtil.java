/*
 * Checks connectivity by routing the ConnectivityManager.getActiveNetworkInfo call through an
 * AspectJ around advice. The static initializer builds the call's static join point once.
 * isNetworkConnected builds a per-call join point and wraps it with the manager in a
 * NetworkInfoClosure. It hands the closure to the ServiceLocator aspect and uses the result as the
 * NetworkInfo. When run, the closure calls getActiveNetworkInfo here, which makes the system call.
 */
package com.renvozo.library.abtesting.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NetworkUtil {
    /**
     * Set during class initialization, so it exists before isNetworkConnected first builds a join
     * point from it.
     */
    private static JoinPoint.StaticPart activeNetworkInfoPoint;
    static {
        AnrTracer.methodEnter(51884);
        createJoinPoints();
        AnrTracer.methodExit(51884);
    }

    private static void createJoinPoints() {
        AnrTracer.methodEnter(51886);
        Factory factory = new Factory("NetworkUtil.java", NetworkUtil.class);
        activeNetworkInfoPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"),
                26);
        AnrTracer.methodExit(51886);
    }


    public static boolean isNetworkConnected(Context context) {
        AnrTracer.methodEnter(51883);
        if (context == null) {
            AnrTracer.methodExit(51883);
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            AnrTracer.methodExit(51883);
            return false;
        }
        NetworkInfo info = null;
        try {
            JoinPoint joinPoint = Factory.makeJP(activeNetworkInfoPoint, null, cm);
            // NetworkInfoClosure reads the manager from index 0 and the join point from index 1,
            // so this order must match.
            Object[] array = new Object[]{cm, joinPoint};
            NetworkInfoClosure closure = new NetworkInfoClosure(array);
            info = (NetworkInfo) ServiceLocator.aspectOf().aroundNetworkInfoCall(closure.linkClosureAndJoinPoint(16));
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isConnected = false;
        if (info != null) {
            isConnected = info.isConnected();
        }
        AnrTracer.methodExit(51883);
        return isConnected;
    }

    static final NetworkInfo getActiveNetworkInfo(ConnectivityManager target, JoinPoint point) {
        AnrTracer.methodEnter(51885);
        NetworkInfo info = target.getActiveNetworkInfo();
        AnrTracer.methodExit(51885);
        return info;
    }
}
