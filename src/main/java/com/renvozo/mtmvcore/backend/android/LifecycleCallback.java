/*
 * Generic pause, resume and destroy hooks, each given the object whose lifecycle changed.
 */
package com.renvozo.mtmvcore.backend.android;

public interface LifecycleCallback<T> {

    void onPause(T target);

    void onResume(T target);

    void onDestroy(T target);
}
