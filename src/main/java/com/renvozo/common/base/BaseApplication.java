package com.renvozo.common.base;

import android.app.Application;

/**
 * The application base of the shared libraries; the camera library's BaseApplication builds on
 * it to hand out the running Application.
 */
public abstract class BaseApplication extends Application {
}
