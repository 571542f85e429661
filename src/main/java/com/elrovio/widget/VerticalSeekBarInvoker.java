package com.elrovio.widget;

import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around closure for VerticalSeekBar: run unpacks the captured state, with the
 * VerticalSeekBar first, then a Method, an object, an argument array and the JoinPoint, and passes
 * them to invokeAroundBody0.
 */
public class VerticalSeekBarInvoker extends AroundClosure {
    public VerticalSeekBarInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        AnrTracer.enter(38625);
        // Uses this.state, not the parameter, so the array order must match these casts.
        Object de = VerticalSeekBar.invokeAroundBody0((VerticalSeekBar) this.state[0], (Method) this.state[1], this.state[2], (Object[]) this.state[3], (JoinPoint) this.state[4]);
        AnrTracer.exit(38625);
        return de;
    }
}
