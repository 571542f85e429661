package com.renvozo.library.analytics.mdid;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;

/**
 * The MSA device id helper's woven reflective call: the body that MethodInvocationRunner runs.
 */
public class MdidReflection {

    public static class ReflectSupplier {

        /**
         * The plain call of the method on its target; the supplier and join point are not read.
         */
        static Object invokeReflect(ReflectSupplier supplier, Method method, Object target, Object[] args, JoinPoint joinPoint)
                throws IllegalAccessException, InvocationTargetException {
            return method.invoke(target, args);
        }
    }
}
