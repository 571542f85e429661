/*
 * Wraps the reflective createListener call made in AndroidApplication.initialize as an
 * AroundClosure. run unpacks the stored arguments and passes them to
 * AndroidApplication.invokeVisibilityListener.
 */
package com.renvozo.mtmvcore.backend.android;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VisibilityListenerInvoker extends AroundClosure {

    public VisibilityListenerInvoker(Object[] as) {
		super(as);
	}

	@Override
	public Object run(Object[] objects) throws IllegalAccessException, InvocationTargetException {
		AnrTracer.methodEnter(57296);
		Object[] state = this.state;
		AndroidApplication application = (AndroidApplication)state[0];
		Method method = (Method)state[1];
		Object target = state[2];
		Object[] params = (Object[])state[3];
		JoinPoint joinPoint = (JoinPoint)state[4];
		Object result = AndroidApplication.invokeVisibilityListener(application, method, target, params, joinPoint);
		AnrTracer.methodExit(57296);
		return result;
	}
}
