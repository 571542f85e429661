/*
 * Around-closure for the getActiveNetworkInfo call. Its state holds the ConnectivityManager at
 * index 0 and the join point at index 1, in the order isWifiConnected packs them. run ignores its
 * argument array, reads that captured state and forwards both values to NetUtil.queryNetworkInfo.
 */
package com.elrovio.beautyplus.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * getActiveNetworkInfo 调用的切面闭包
 */
public class NetworkInfoTask extends AroundClosure {
    public NetworkInfoTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3604);
        Object[]state=this.state;
        NetworkInfo info = NetUtil.queryNetworkInfo((ConnectivityManager) state[0],(JoinPoint) state[1]);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3604);
        return info;
    }
}
