/*
 * An AspectJ around-closure whose run unpacks its stored state as a content resolver, setting name
 * and join point, and returns FirebaseAnalyticsAgent.getSecureString's result.
 */
package com.elrovio.statistics;

import android.content.ContentResolver;

public class SettingQueryAspect extends org.aspectj.runtime.internal.AroundClosure {

    public SettingQueryAspect(Object[] infos) {
        super(infos);
    }

    @Override
    public Object run(Object[] infos) {
        // The infos passed to run are ignored; only the constructor's array is used.
        Object[] state = this.state;
        return FirebaseAnalyticsAgent.getSecureString((ContentResolver) state[0], (String) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
    }
}
