package com.renvozo.library.egl;

/**
 * Handle to an EGL resource that can be checked for availability and released.
 */
public abstract class ResourceHandle {
    /**
     * 此对象是否可以使用
     */
    public abstract boolean isAvailable();

    /**
     * 释放资源
     */
    public abstract void release();
}
