/*
 * Abstraction for submitting Runnable work, through either dispatch or dispatchNow.
 */
package com.elrovio.camera.detection;

public interface RenderDispatcher {
    void dispatch(Runnable runnable);

    void dispatchNow(Runnable runnable);
}
