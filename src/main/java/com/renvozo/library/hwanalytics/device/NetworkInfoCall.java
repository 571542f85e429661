/*
 * Lets AspectJ around advice wrap a getActiveNetworkInfo call and, when run, passes the stored
 * manager and join point to NetworkUtil.getActiveNetworkInfoBodyTwo to perform the lookup.
 */
package com.renvozo.library.hwanalytics.device;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that performs an intercepted getActiveNetworkInfo call made from NetworkUtil.
public class NetworkInfoCall extends AroundClosure {
    public NetworkInfoCall(Object[] objArr) {
        super(objArr);
    }

    /**
     * Ignores its argument array and casts the stored state as the manager at index 0 and the join
     * point at index 1, so whoever builds the closure must keep that order.
     */
    @Override
    public Object run(Object[] objArr) {
        AnrTracer.methodEnter(49525);
        Object[] state = this.state;
        NetworkInfo activeNetworkInfoAt134 = NetworkUtil.getActiveNetworkInfoBodyTwo((ConnectivityManager) state[0], (JoinPoint) state[1]);
        AnrTracer.methodExit(49525);
        return activeNetworkInfoAt134;
    }
}
