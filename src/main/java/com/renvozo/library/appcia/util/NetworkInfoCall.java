/*
 * Closure handed to the around advice: run ignores its argument and calls
 * NetworkUtils.getActiveNetworkInfo with the ConnectivityManager and JoinPoint stored at
 * construction in state slots 0 and 1.
 */
package com.renvozo.library.appcia.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class NetworkInfoCall extends AroundClosure {
    public NetworkInfoCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        AnrTracer.begin(52652);
        NetworkInfo result = NetworkUtils.getActiveNetworkInfo((ConnectivityManager) this.state[0], (JoinPoint) this.state[1]);
        AnrTracer.end(52652);
        return result;
    }
}
