/*
 * An AspectJ AroundClosure whose run performs the real ANDROID_ID read through
 * AppsFlyerController.getSecureString. It ignores run's arguments and uses the resolver, key and
 * join point stored in state at indexes 0, 1 and 2.
 */
package com.elrovio.statistics;

import android.content.ContentResolver;

public class GetStringInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public GetStringInvoker(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41135);
        Object[] state = this.state;
        String ret =  AppsFlyerController.getSecureString((ContentResolver) state[0], (String) state[1], (org.aspectj.lang.JoinPoint)state[2]);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41135);
        return ret;
    }
}
