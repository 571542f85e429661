/*
 * Reflection helper that returns a type argument of a class's direct generic superclass, or null
 * on failure.
 */
package com.renvozo.puckerrecyclerview;

import java.lang.reflect.ParameterizedType;

import com.renvozo.library.appcia.anr.AnrTracer;

public class GenericTypes {
    // Reads the type argument at the given index from the class's generic superclass.
    public static Class getGenericClass(Class tClass, int index) {
        AnrTracer.recordExit(26694);
        Class tClass1;
        // Fails when the superclass is not parameterized, the index is past the arguments, or the
        // argument is not a plain class. A raw ParentItem yields null because its argument is a
        // type variable.
        try {
            tClass1 = (Class) ((java.lang.reflect.ParameterizedType) tClass.getGenericSuperclass()).getActualTypeArguments()[index];
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.recordEnter(26694);
            return null;
        }
        AnrTracer.recordEnter(26694);
        return tClass1;
    }
}
