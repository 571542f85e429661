package com.renvozo.library.devicelevel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;

/**
 * The device level's woven reflective call: the body that MethodInvocationRunner runs.
 */
public class BaseCameraImpl {

    /**
     * The plain call of the method on its target; the owner and join point are not read.
     */
    static Object invokeAroundBody(BaseCameraImpl owner, Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }
}
