/*
 * Lets AspectJ around advice carry on with a captured secure-setting read. The run method ignores
 * args and rebuilds the call from the state array. Tracer markers wrap the call under one id.
 */
package com.renvozo.library.gid.base;

import android.content.ContentResolver;

import com.renvozo.library.appcia.anr.AnrTracer;

// Around-advice closure that forwards the stored arguments to the original call body.
public class ContentQueryCall extends org.aspectj.runtime.internal.AroundClosure {

    public ContentQueryCall(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.methodEnter(49797);
        Object[] state = this.state;
        // Expects state[0] to be the ContentResolver, state[1] the setting name and state[2] the
        // JoinPoint, in that order.
        String value = DeviceUtil.DeviceIdUtil.getSecureSetting((ContentResolver)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]);
        AnrTracer.methodExit(49797);
        return value;
    }
}
