/*
 * Lets AspectJ around advice wrap a ConnectivityManager.getActiveNetworkInfo call. getIpAddress2
 * stores the manager and its join point here, and run performs the real lookup through
 * DeviceInfoUtil.getActiveNetworkInfo.
 */
package com.renvozo.library.hwanalytics.device;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that performs the intercepted ConnectivityManager.getActiveNetworkInfo call.
public class ActiveNetworkInfoCall extends AroundClosure {
    public ActiveNetworkInfoCall(Object[] objArr) {
        super(objArr);
    }

    /**
     * Ignores its argument array and casts the stored state instead: the manager at index 0 and
     * the join point at index 1, the order in which getIpAddress2 builds the array.
     */
    @Override
    public Object run(Object[] objArr) {
        AnrTracer.methodEnter(49391);
        Object[] state = this.state;
        NetworkInfo activeNetworkInfo = DeviceInfoUtil.getActiveNetworkInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
        AnrTracer.methodExit(49391);
        return activeNetworkInfo;
    }
}
