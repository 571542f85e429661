/*
 * An AspectJ around closure that runs the reflective Method.invoke from AppPackageInspector's
 * legacy size query. Its state array holds the method, receiver, argument array and join point in
 * that order. run ignores its params and forwards the state to invokeReflective.
 */
package com.renvozo.library.appcia.diskspace.stats;

import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeClosure extends AroundClosure {
    public InvokeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        AnrTracer.enter(52526);
        Object result = AppPackageInspector.invokeReflective((Method) this.state[0], this.state[1], (Object[]) this.state[2], (JoinPoint) this.state[3]);
        AnrTracer.exit(52526);
        return result;
    }
}
