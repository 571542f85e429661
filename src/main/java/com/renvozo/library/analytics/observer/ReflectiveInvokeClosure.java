/*
 * An AspectJ AroundClosure that lets the around advice run the real observer call. Its state array
 * is built by ObserverInvocationHandler.invoke as handler, Method, observer, args and join point.
 * run casts those five entries back and calls invokeMethod. The objArr argument is ignored, so the
 * advice cannot swap the arguments through it.
 */
package com.renvozo.library.analytics.observer;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.analytics.observer.ObserverSubjectImpl.ObserverInvocationHandler;

public class ReflectiveInvokeClosure extends AroundClosure {
    public ReflectiveInvokeClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        AnrTracer.enter(54248);
        Object[] objArr2 = this.state;
        Object invokeMethod = ObserverInvocationHandler.invokeMethod((ObserverInvocationHandler) objArr2[0], (Method) objArr2[1], objArr2[2], (Object[]) objArr2[3], (JoinPoint) objArr2[4]);
        AnrTracer.exit(54248);
        return invokeMethod;
    }
}
