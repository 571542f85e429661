/*
 * An AspectJ AroundClosure whose run ignores the arguments passed to it. It instead unpacks the
 * array given to the constructor, hands its five slots to EssenceDigester.invokeBody and returns
 * that result.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvocationRunner extends org.aspectj.runtime.internal.AroundClosure {

    public MethodInvocationRunner( Object[] data ) {
        super( data );
    }

    @Override
    public Object run( Object[] args ) throws IllegalAccessException,
        InvocationTargetException {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 23733 );

        // The slots must be, in order, an EssenceDigester, a Method, any object, an Object array
        // and a JoinPoint; otherwise a cast throws.
        Object result = EssenceDigester.invokeBody(
            (EssenceDigester) state[ 0 ],
            (Method) state[ 1 ],
            state[ 2 ],
            (Object[]) state[ 3 ],
            (org.aspectj.lang.JoinPoint) state[ 4 ] );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 23733 );
        return result;
    }
}
