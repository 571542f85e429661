package com.elrovio.util.notch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;

/**
 * The notch helpers' woven reflective calls: the bodies that AspectInvoker1 to 3 run, each the
 * plain call of the method on its target.
 */
public class BaseCameraAspect {

    static Object invokeAroundBody0(BaseCameraAspect aspect, Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static Object invokeAroundBody2(BaseCameraAspect aspect, Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }

    static Object invokeAroundBody4(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }
}
