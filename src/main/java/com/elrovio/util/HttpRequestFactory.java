/*
 * AspectJ around-closure that hands a captured call to AppTools.invokeGuardedD; run ignores its
 * own args and returns whatever that method returns.
 */
package com.elrovio.util;

import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Around-advice closure: unpacks the captured state and forwards it to AppTools.invokeGuardedD.
 */
public class HttpRequestFactory extends org.aspectj.runtime.internal.AroundClosure {

  public HttpRequestFactory(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    AnrTracer.enter(10369);
    Object[] state = this.state;
    Object value;
    Object thiz;
    org.aspectj.lang.JoinPoint thisJoinPoint;
    Object[] parameterArgs;
    Method withinType;
    {
      // The state slots are fixed by whoever builds the closure: 0 the Method, 1 the target
      // object, 2 the argument array, 3 the JoinPoint.
      value = state[0];
      withinType = (Method)value;
      value = state[1];
      thiz = value;
      value = state[2];
      parameterArgs = (Object[])value;
      value = state[3];
      thisJoinPoint = (org.aspectj.lang.JoinPoint)value;
    }
    Object obj = AppTools.invokeGuardedD(withinType,thiz,parameterArgs,thisJoinPoint);
    AnrTracer.exit(10369);
    return obj;
  }
}
