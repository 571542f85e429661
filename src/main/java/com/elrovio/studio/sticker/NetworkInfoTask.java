/*
 * Wraps an AspectJ around-advice call. The state array must hold, in order, the
 * NetWorkStateReceiver instance, the ConnectivityManager and the JoinPoint. run ignores its args,
 * passes these three values to networkInfoAroundBody and returns the resulting NetworkInfo.
 */
package com.elrovio.studio.sticker;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 切面闭包：用保存的参数调用 NetWorkStateReceiver 中原始的网络信息获取逻辑
 */
public class NetworkInfoTask extends org.aspectj.runtime.internal.AroundClosure {

    public NetworkInfoTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.recordExit(1344);
        // A state array built in another order or with other types fails at these casts with
        // ClassCastException.
        NetWorkStateReceiver thiz = (NetWorkStateReceiver) state[0];
        ConnectivityManager connectivityManager = (ConnectivityManager) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];
        NetworkInfo info = NetWorkStateReceiver.networkInfoAroundBody(thiz, connectivityManager, joinPoint);
        AnrTracer.recordEnter(1344);
        return info;
    }
}
