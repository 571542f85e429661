/*
 * Wraps one intercepted settings lookup as an AspectJ around-closure, so advice can run the real
 * call when it proceeds.
 */
package com.renvozo.countrylocation;

import android.content.ContentResolver;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GpsSettingCall extends AroundClosure {
    public GpsSettingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        AnrTracer.enter(59892);
        // The state array must hold, in order, the localizer, resolver, setting name and join
        // point, or these casts fail.
        String systemString = GpsLocalizer.getSystemString((GpsLocalizer) this.state[0], (ContentResolver) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        AnrTracer.exit(59892);
        return systemString;
    }
}
