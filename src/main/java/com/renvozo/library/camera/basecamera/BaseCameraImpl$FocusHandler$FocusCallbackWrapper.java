/*
 * Adapts the platform auto focus callback to a FeatureHost focus result callback, forwarding the
 * camera's success flag unchanged.
 */
package com.renvozo.library.camera.basecamera;

import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.focus.FeatureHost;

class BaseCameraImpl$FocusHandler$FocusCallbackWrapper implements AutoFocusCallback {
    final FeatureHost.FocusResultCallback callback;
    final BaseCameraImpl$FocusHandler focusHandler;

    BaseCameraImpl$FocusHandler$FocusCallbackWrapper(BaseCameraImpl$FocusHandler focusHandler,
            FeatureHost.FocusResultCallback focusResultCallback) {
        this.focusHandler = focusHandler;
        this.callback = focusResultCallback;
    }

    public void onAutoFocus(boolean z, Camera camera) {
        AnrTracer.enter(46287);
        // Clearing the focus handler's 3 s timeout first means that, when the camera answers in
        // time, the caller gets the camera's real result instead of the timeout's forced true.
        BaseCameraImpl$FocusHandler.clearFocusTimeout(focusHandler);
        this.callback.onResult(z);
        AnrTracer.exit(46287);
    }
}
