/*
 * Wraps GetNetworkTypeScript's getActiveNetworkInfo call in an AspectJ AroundClosure that
 * getNetworkType passes to ServiceLocator.invoke. run reads the state array by position (script,
 * ConnectivityManager, JoinPoint), so any other order fails its casts with ClassCastException.
 */
package com.renvozo.webview.mtscript;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetActiveNetworkInfoClosure extends AroundClosure {

    public GetActiveNetworkInfoClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.recordEnter(60061);
        Object[] state = this.state;
        GetNetworkTypeScript ajc$this = (GetNetworkTypeScript) state[0];
        ConnectivityManager ajc$arg0 = (ConnectivityManager) state[1];
        JoinPoint ajc$tjp_0 = (JoinPoint) state[2];
        NetworkInfo info = GetNetworkTypeScript.getActiveNetworkInfo(ajc$this, ajc$arg0, ajc$tjp_0);
        AnrTracer.recordExit(60061);
        return info;
    }
}
