/*
 * An AspectJ around-closure that, when run, hands the captured ConnectivityManager and join point
 * to PushUtils.getActiveNetworkInfo.
 */
package com.renvozo.pushkit;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Description: 获取 NetworkInfo 的 AspectJ 闭包
 */
public class NetworkInfoCall extends AroundClosure {
    public NetworkInfoCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args are ignored, and state must hold the ConnectivityManager at index 0 and the
        // JoinPoint at index 1.
        return PushUtils.getActiveNetworkInfo((ConnectivityManager) this.state[0], (JoinPoint) this.state[1]);
    }
}
