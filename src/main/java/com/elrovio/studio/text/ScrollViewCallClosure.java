/*
 * Forwards an AspectJ around-advice call to CustomScrollView.invokeAroundBody, using the state
 * array captured at construction rather than the args passed to run.
 */
package com.elrovio.studio.text;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.Method;

public class ScrollViewCallClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ScrollViewCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.recordExit(16277);
        Object[] state = this.state;
        // The state array must hold, in order, the view, a Method, an object, an argument array
        // and the join point, or a cast fails.
        Object result = CustomScrollView.invokeAroundBody((CustomScrollView) state[0], (Method) state[1], state[2], (Object[]) state[3], (org.aspectj.lang.JoinPoint) state[4]);
        AnrTracer.recordEnter(16277);
        return result;
    }
}
