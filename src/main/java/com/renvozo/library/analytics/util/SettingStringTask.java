/*
 * An AspectJ around-closure that proceeds to DeviceInfoUtil.DeviceIdUtil.getSettingString with the
 * ContentResolver, setting name and JoinPoint taken from state slots 0 to 2.
 */
package com.renvozo.library.analytics.util;

import android.content.ContentResolver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingStringTask extends AroundClosure {
    public SettingStringTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DeviceInfoUtil.DeviceIdUtil.getSettingString((ContentResolver) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
