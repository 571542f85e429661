/*
 * Keeps a static reference to the running Application; onCreate runs the parent setup first and
 * then stores itself, so getApplication returns null until onCreate has run.
 */
package com.renvozo.library.application;

import android.app.Application;

/**
 * 所有用到相机库的类可继承该类，获取Application
 */
public abstract class BaseApplication extends com.renvozo.common.base.BaseApplication {

    private static Application mApplication;

    public static Application getApplication() {
        return mApplication;
    }

    public static void setApplication(Application application) {
        mApplication = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }
}
