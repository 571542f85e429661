/*
 * Listener contract that reports an integer state change or a cancellation.
 */
package com.elrovio.camera.mvp.f;

public interface StateCallback {

    void onStateChanged(int state);

    void onCancelled();

}
