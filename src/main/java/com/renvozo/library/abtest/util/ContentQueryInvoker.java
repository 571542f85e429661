/*
 * An AspectJ around-closure that, when run, passes its captured state to
 * DeviceHelpers.DeviceUtil.getSettingsSecureString and returns the resulting string.
 */
package com.renvozo.library.abtest.util;

import android.content.ContentResolver;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ContentQueryInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public ContentQueryInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.enter(50215);
        Object[] state = this.state;
        // The state order is fixed: resolver at 0, setting name at 1, join point at 2. A different
        // order fails with ClassCastException, and the args passed to run are not used.
        String value = DeviceHelpers.DeviceUtil.getSettingsSecureString((ContentResolver) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        AnrTracer.exit(50215);
        return value;
    }
}
