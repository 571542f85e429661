/*
 * Creates banner loaders by reflection from a class name, always through one shared factory
 * instance.
 */
package com.sdk.imp.base;

import java.lang.reflect.Constructor;

public class LoaderFactory {
    private static LoaderFactory instance = new LoaderFactory();

    public LoaderFactory() {
    }

    public static BannerLoader create(String className) throws Exception {
        return instance.instantiate(className);
    }

    protected BannerLoader instantiate(String className) throws Exception {
        // An unknown name throws ClassNotFoundException, and a class that does not extend
        // BannerLoader throws ClassCastException.
        Class<? extends BannerLoader> clazz = Class.forName(className).asSubclass(BannerLoader.class);
        Constructor<? extends BannerLoader> constructor = clazz.getDeclaredConstructor();
        // A no-argument constructor is required; setAccessible lets a non-public one be used.
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
