/*
 * AspectJ around-advice closure: run unpacks the captured state array and calls
 * ABTestSettingActivity.readSecureSetting, returning its String.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.content.ContentResolver;

public class ABTestSettingActivityClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ABTestSettingActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26850);
        Object[] state = this.state;
        // The slots are fixed: activity, ContentResolver, String, then JoinPoint; any other type
        // in a slot throws ClassCastException.
        String obj = ABTestSettingActivity.readSecureSetting((ABTestSettingActivity) state[0], (ContentResolver) state[1], (String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26850);
        return obj;
    }
}
