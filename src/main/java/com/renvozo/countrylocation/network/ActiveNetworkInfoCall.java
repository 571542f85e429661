/*
 * Wraps the AspectJ around-advice closure for a getActiveNetworkInfo call: it holds a
 * ConnectivityManager and its JoinPoint as closure state and, when run, returns the active
 * NetworkInfo via DeviceInfoUtils.
 */
package com.renvozo.countrylocation.network;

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
    public Object run(Object[] args) {
        AnrTracer.methodEnter(59951);
        Object[] state = this.state;
        // The state order must match the array built in DeviceInfoUtils.isNetworkConnected: index
        // 0 is the manager and index 1 is the join point, or these casts fail.
        ConnectivityManager connectivityManager = (ConnectivityManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        NetworkInfo networkInfo = DeviceInfoUtils.getActiveNetworkInfo(connectivityManager, joinPoint);
        AnrTracer.methodExit(59951);
        return networkInfo;
    }
}
