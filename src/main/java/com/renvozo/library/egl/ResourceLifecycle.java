package com.renvozo.library.egl;

/**
 * Something that can be checked for availability and released.
 */
public abstract class ResourceLifecycle {
    /**
     * 此对象是否可以使用
     */
    public abstract boolean isAvailable();

    /**
     * 释放资源
     */
    public abstract void release();
}
