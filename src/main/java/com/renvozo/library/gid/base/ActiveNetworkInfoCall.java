/*
 * Lets AspectJ around advice carry on with the captured active-network lookup. The run method
 * ignores its args parameter and takes its inputs from the stored state array. It brackets the
 * call with ANR tracer enter and exit markers that share one id.
 */
package com.renvozo.library.gid.base;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

// Around-advice closure that forwards the stored arguments to the original call body.
public class ActiveNetworkInfoCall extends org.aspectj.runtime.internal.AroundClosure {

    public ActiveNetworkInfoCall(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.methodEnter(49991);
        Object[] state = this.state;
        // State order matters: index 0 must hold the ConnectivityManager and index 1 the
        // JoinPoint, or these casts throw ClassCastException.
        NetworkInfo info = DeviceUtil.NetworkUtil.activeNetworkInfoCallA((ConnectivityManager)state[0],(org.aspectj.lang.JoinPoint)state[1]);
        AnrTracer.methodExit(49991);
        return info;
    }
}
