/*
 * Checks that the around-advice methods of several aspects run the intercepted call and pass on
 * its result or failure, without any weaving. Each test hands an advice method a join point built
 * by closure, whose proceed runs a stub that returns a given value or throws a given error. A
 * checked error must come back wrapped in a RuntimeException as its cause, and an unchecked one
 * must come back unchanged.
 */
package com.elrovio.beautyplus.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class ServiceLocatorTest {

    /**
     * Describes a call named get that returns Object; every join point made by closure shares this
     * one static part.
     */
    private static final JoinPoint.StaticPart PART =
            new Factory("ServiceLocatorTest.java", ServiceLocatorTest.class).makeSJP("method-call", "1", "get", "java.lang.Object", "", "", "java.lang.Object", 1);

    /**
     * Builds a join point with no this or target. linkClosureAndJoinPoint(0) links the closure to
     * the join point held in its state array, so calling proceed on the result reaches run below.
     */
    private static ProceedingJoinPoint closure(Object result, Throwable error) {
        JoinPoint jp = Factory.makeJP(PART, null, null);
        return new AroundClosure(new Object[]{jp}) {
            @Override
            public Object run(Object[] args) throws Throwable {
                // The error takes precedence over the result: closure(null, e) makes proceed throw
                // e, and closure(x, null) makes it return x.
                if (error != null) {
                    throw error;
                }
                return result;
            }
        }.linkClosureAndJoinPoint(0);
    }

    @Test
    public void adviceRunsTheWovenCallAndReturnsItsResult() {
        assertEquals("android-id", ServiceLocator.aspectOf().aroundSecureGetString(closure("android-id", null)));
        assertEquals(42, com.elrovio.beautyplus.aop.ServiceLocator.getInstance().execute(closure(42, null)));
    }

    @Test
    public void checkedFailureOfTheCallComesBackUnchecked() {
        IOException cause = new IOException("no network");
        try {
            // IOException is checked, so the advice has to wrap it, and assertSame requires the
            // cause to be that same instance.
            MethodInvokeAspect.aspectOf().aroundInvoke(closure(null, cause));
            fail();
        } catch (RuntimeException e) {
            assertSame(cause, e.getCause());
        }
        IllegalStateException runtime = new IllegalStateException("state");
        try {
            // The unchecked exception must reach the caller as the same object, not wrapped.
            ServiceLocator.getInstance().aroundCall(closure(null, runtime));
            fail();
        } catch (IllegalStateException e) {
            assertSame(runtime, e);
        }
    }
}
