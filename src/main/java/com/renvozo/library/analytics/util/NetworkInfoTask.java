/*
 * An AspectJ around-closure that proceeds to DeviceInfoUtil.NetworkUtil.getNetworkInfo with the
 * ConnectivityManager from state slot 0 and the JoinPoint from slot 1.
 */
package com.renvozo.library.analytics.util;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkInfoTask extends AroundClosure {
    public NetworkInfoTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DeviceInfoUtil.NetworkUtil.getNetworkInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
    }
}
