package com.elrovio.beautyplus.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around advice for the system calls the app routes through woven join points (secure settings,
 * active network info, installed packages, reflective invokes): each advice runs the original call
 * and hands back its result.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator aspectOf() {
        return INSTANCE;
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    /**
     * Runs the woven call; a checked exception of the call is passed on unchecked, so callers that
     * catch Exception still see it.
     */
    protected static Object proceed(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public Object aroundGetString(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundSecureGetString(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundGetSecureString(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundSystemGetString(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundGetActiveNetworkInfo(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundActiveNetworkInfo(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundNetworkInfo(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundNetworkInfoCall(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundGetInstalledPackages(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundCall(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundInvoke(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundMethodInvoke(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundReflectInvoke(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object invoke(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object execute(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }
}
