/*
 * AspectJ around-closure that carries one observer call as a state array and, when run, invokes
 * the method on that observer through ProxyHandler.invokeMethod$pilsner.
 */
package com.renvozo.library.gid.base.observer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.Method;

public class InvocationTask extends AroundClosure {
    public InvocationTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Reads its own stored state, not the argument; slot order handler, method, observer,
        // arguments, join point must match the array built in ProxyHandler.invoke.
        Object[] closureState = this.state;
        Object param0 = closureState[0];
        Method param1 = (Method) closureState[1];
        Object param2 = closureState[2];
        Object[] param3 = (Object[]) closureState[3];
        JoinPoint param4 = (JoinPoint) closureState[4];
        return ObservableSubject.ProxyHandler.invokeMethod$pilsner(
                (ObservableSubject.ProxyHandler) param0,
                param1,
                param2,
                param3,
                param4);
    }
}
