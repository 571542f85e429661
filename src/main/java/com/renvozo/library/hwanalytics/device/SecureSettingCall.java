/*
 * Lets AspectJ around advice wrap a Settings.Secure lookup. run performs the lookup through
 * DeviceInfoUtil.getSecureString.
 */
package com.renvozo.library.hwanalytics.device;

import android.content.ContentResolver;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that performs the intercepted Settings.Secure.getString call.
public class SecureSettingCall extends AroundClosure {
    public SecureSettingCall(Object[] objArr) {
        super(objArr);
    }

    /**
     * Reads the stored state rather than its argument: resolver at index 0, setting name at 1 and
     * join point at 2, the layout getAndroidId builds.
     */
    @Override
    public Object run(Object[] objArr) {
        AnrTracer.methodEnter(49390);
        Object[] state = this.state;
        String secureString = DeviceInfoUtil.getSecureString((ContentResolver) state[0], (String) state[1], (JoinPoint) state[2]);
        AnrTracer.methodExit(49390);
        return secureString;
    }
}
