package com.elrovio.beautyplus.aop;

/**
 * The same around advice as com.elrovio.beautyplus.aspect.ServiceLocator, under the package name
 * some woven callers use.
 */
public class ServiceLocator extends com.elrovio.beautyplus.aspect.ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator aspectOf() {
        return INSTANCE;
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }
}
