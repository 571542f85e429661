/*
 * Wraps the reflective immersive-mode setSystemUiVisibility call as an AroundClosure.
 * setImmersiveMode packs its arguments into the state array, and run unpacks them and passes them
 * to AndroidApplication.invokeImmersiveMode.
 */
package com.renvozo.mtmvcore.backend.android;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ImmersiveModeInvoker extends AroundClosure {
	public ImmersiveModeInvoker(Object[] as) {
		super(as);
	}

	@Override
	public Object run(Object[] objects) throws IllegalAccessException, InvocationTargetException {
		AnrTracer.methodEnter(57828);
		Object[] state = this.state;
		AndroidApplication application = (AndroidApplication)state[0];
		Method method = (Method)state[1];
		Object target = state[2];
		Object[] params = (Object[])state[3];
		JoinPoint joinPoint = (JoinPoint)state[4];
		Object result = AndroidApplication.invokeImmersiveMode(application, method, target, params, joinPoint);
		AnrTracer.methodExit(57828);
		return result;
	}
}
