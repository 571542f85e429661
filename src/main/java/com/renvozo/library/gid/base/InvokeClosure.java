/*
 * An AspectJ around closure whose run performs the captured reflective call through
 * AppUtil.invokeMethod when the advice proceeds.
 */
package com.renvozo.library.gid.base;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InvokeClosure extends AroundClosure{

	public InvokeClosure(Object[] state) {
		super(state);
	}

	@Override
    public Object run(Object[] objects) throws IllegalAccessException,InvocationTargetException {

		// The objects argument is ignored; the state array must hold the method, receiver,
		// argument array and join point in that order.
		Object[] envs = this.state;

		Method method = (Method) envs[0];
		Object reveiver = envs[1];
		Object[] args = (Object[]) envs[2];
		JoinPoint joinPoint = (JoinPoint) envs[3];

		return AppUtil.invokeMethod(method,reveiver,args,joinPoint);
	}
}
