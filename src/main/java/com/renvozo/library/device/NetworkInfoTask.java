/*
 * AspectJ around closure that gets the active network info through
 * DeviceUtils.getActiveNetworkInfo, with the call bracketed by AnrTracer.
 */
package com.renvozo.library.device;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

public class NetworkInfoTask extends org.aspectj.runtime.internal.AroundClosure {

    public NetworkInfoTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        AnrTracer.enter(31500);
        // state[0] is the intercepted ConnectivityManager and state[1] the JoinPoint; run's own
        // argument is unused.
        Object[] state = this.state;
        NetworkInfo info = DeviceUtils.getActiveNetworkInfo((ConnectivityManager) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        AnrTracer.exit(31500);
        return info;
    }
}
