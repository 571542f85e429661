/*
 * Reports whether the device has a connected active network. isNetworkConnected looks up the
 * ConnectivityManager and routes the getActiveNetworkInfo call through the aspect returned by
 * ServiceLocator.aspectOf(). The real call is wrapped in a NetworkInfoCall closure, together with
 * a join point built from the static signature prepared in the static initializer.
 */
package com.renvozo.library.appcia.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NetworkUtils {
    private NetworkUtils() {
        throw new UnsupportedOperationException("error");
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager, an exception from the
     * advised call or null network info, and true only when isConnected holds.
     */
    public static boolean isNetworkConnected(Context context) {
        AnrTracer.begin(52620);
        if (context == null) {
            AnrTracer.end(52620);
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            AnrTracer.end(52620);
            return false;
        }
        NetworkInfo info = null;
        try {
            // the call is routed through the aspect's around advice
            info = (NetworkInfo) ServiceLocator.aspectOf().aroundGetActiveNetworkInfo(new NetworkInfoCall(new Object[]{connectivityManager, Factory.makeJP(activeNetworkSignature, (Object) null, connectivityManager)}).linkClosureAndJoinPoint(16));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // info stays null if the advised call threw, so a failure reads as not connected.
        boolean b = info != null && info.isConnected();
        AnrTracer.end(52620);
        return b;
    }

    /**
     * Package-private so that NetworkInfoCall can reach it; it calls the framework method directly
     * on the given manager.
     */
    static final NetworkInfo getActiveNetworkInfo(ConnectivityManager mgr, JoinPoint joinPoint) {
        AnrTracer.begin(52622);
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        AnrTracer.end(52622);
        return networkInfo;
    }

    private static JoinPoint.StaticPart activeNetworkSignature;

    static {
        // Runs when the class is initialised, so activeNetworkSignature is set before any call to
        // isNetworkConnected builds a join point from it.
        AnrTracer.begin(52621);
        initJoinPoints();
        AnrTracer.end(52621);
    }

    private static void initJoinPoints() {
        AnrTracer.begin(52623);
        Factory factory = new Factory("NetworkUtils.java", NetworkUtils.class);
        activeNetworkSignature = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 27);
        AnrTracer.end(52623);
    }
}
