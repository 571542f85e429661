/*
 * Lets around advice proceed into TimeZoneLocalizer.getSystemString: the constructor keeps the
 * captured call context, and run ignores its args and unpacks state in order as target, resolver,
 * name and join point.
 */
package com.renvozo.countrylocation;

import android.content.ContentResolver;

import org.aspectj.lang.JoinPoint;

public class TimeZoneLocalizerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public TimeZoneLocalizerClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        TimeZoneLocalizer target = (TimeZoneLocalizer) state[0];
        ContentResolver cr = (ContentResolver) state[1];
        String s = (String) state[2];
        String pp  = TimeZoneLocalizer.getSystemString(target,cr,s, (JoinPoint) state[3]);
        return pp;
    }
}
