/*
 * An AspectJ around-closure that proceeds with an active-network lookup, calling
 * DeviceInfoUtil.NetworkUtil.getActiveNetworkInfo with the ConnectivityManager and JoinPoint held
 * in state slots 0 and 1.
 */
package com.renvozo.library.analytics.util;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActiveNetworkTask extends AroundClosure {
    public ActiveNetworkTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DeviceInfoUtil.NetworkUtil.getActiveNetworkInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
    }
}
