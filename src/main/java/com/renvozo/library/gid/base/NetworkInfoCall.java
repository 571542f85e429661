/*
 * Lets AspectJ around advice carry on with a captured network-info lookup. It is routed to
 * activeNetworkInfoCallB under its own tracer id. The run method ignores args and uses the stored
 * state array.
 */
package com.renvozo.library.gid.base;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

// Around-advice closure that forwards the stored arguments to the original call body.
public class NetworkInfoCall extends org.aspectj.runtime.internal.AroundClosure {

    public NetworkInfoCall(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.methodEnter(49808);
        Object[] state = this.state;
        // Expects state[0] to be the ConnectivityManager and state[1] the JoinPoint.
        NetworkInfo info = DeviceUtil.NetworkUtil.activeNetworkInfoCallB((ConnectivityManager)state[0],(org.aspectj.lang.JoinPoint)state[1]);
        AnrTracer.methodExit(49808);
        return info;
    }
}
