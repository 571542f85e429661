/*
 * An AspectJ around-closure whose run calls NetworkUtil.getActiveNetworkInfo with the
 * ConnectivityManager and JoinPoint captured at state indexes 0 and 1, ignoring the array passed
 * to run.
 */
package com.renvozo.library.abtesting.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkInfoClosure extends AroundClosure {
    public NetworkInfoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        AnrTracer.methodEnter(51891);
        NetworkInfo info = NetworkUtil.getActiveNetworkInfo((ConnectivityManager)(this.state[0]), (JoinPoint)(this.state[1]));
        AnrTracer.methodExit(51891);
        return info;
    }
}
