package com.renvozo.library.egl;

/**
 * Something that can be checked for emptiness and released.
 */
public abstract class ResourceLifecycle {
    /**
     * True while no EGL resource is held (the handle is EGL's "no" value).
     */
    public abstract boolean isEmpty();

    /**
     * 释放资源
     */
    public abstract void release();
}
