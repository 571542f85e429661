package com.renvozo.library.abtest.util;

import android.content.ContentResolver;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ContentQueryInvoker extends n.a.b.b.a {
    public ContentQueryInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.enter(50215);
        Object[] state = this.state;
        String value = DeviceHelpers.DeviceUtil.getSettingsSecureString((ContentResolver) state[0], (String) state[1], (org.aspectj.lang.c_2) state[2]);
        AnrTracer.exit(50215);
        return value;
    }
}
