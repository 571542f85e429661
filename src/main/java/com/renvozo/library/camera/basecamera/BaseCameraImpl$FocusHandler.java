/*
 * Implements FeatureHost on top of a BaseCameraImpl by editing its camera Parameters and starting
 * or cancelling auto focus. Each parameter edit runs under the impl's lock: it reads the current
 * parameters, changes only the requested fields and writes them back through applyParameters.
 * setResultCallback pairs each auto focus request with a 3 s timeout posted on the camera handler.
 * The focusTimeoutRunnable field is the state shared between that method, removeTimeoutCallback
 * and the FocusCallbackWrapper, which clears it when the camera reports a result.
 */
package com.renvozo.library.camera.basecamera;

import android.hardware.Camera.Area;
import android.hardware.Camera.Parameters;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.focus.FeatureHost;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.ArrayList;
import java.util.List;

class BaseCameraImpl$FocusHandler implements FeatureHost {
    /**
     * Holds the timeout posted by the latest setResultCallback, or null when none is pending.
     */
    private Runnable focusTimeoutRunnable;
    final BaseCameraImpl cameraImpl;

    BaseCameraImpl$FocusHandler(BaseCameraImpl cameraImpl) {
        this.cameraImpl = cameraImpl;
    }

    /**
     * Copies each FocusArea's rect and weight into a platform Area, keeping list order. A null or
     * empty list yields null, not an empty list, and that null is handed straight to the
     * Parameters setter.
     */
    private List<Area> convertAreas(List<MTCamera.FocusArea> list) {
        AnrTracer.enter(46421);
        if (list == null || list.isEmpty()) {
            AnrTracer.exit(46421);
            return null;
        }
        List arrayList = new ArrayList();
        for (MTCamera.FocusArea focusArea : list) {
            arrayList.add(new Area(focusArea.rect, focusArea.weight));
        }
        AnrTracer.exit(46421);
        return arrayList;
    }

    /**
     * Only removes the runnable when one is set, but always resets the field to null, so a second
     * call does nothing.
     */
    private void removeTimeoutCallback() {
        AnrTracer.enter(46415);
        if (this.focusTimeoutRunnable != null) {
            cameraImpl.getCameraHandler().removeCallbacks(this.focusTimeoutRunnable);
        }
        this.focusTimeoutRunnable = null;
        AnrTracer.exit(46415);
    }

    // Lets the auto focus callback wrapper reach the private removeTimeoutCallback().
    static void clearFocusTimeout(BaseCameraImpl$FocusHandler focusHandler) {
        AnrTracer.enter(46422);
        focusHandler.removeTimeoutCallback();
        AnrTracer.exit(46422);
    }

    @Override
    public CameraApi.CameraLifecycle getCameraSettings() {
        AnrTracer.enter(46420);
        BaseCameraImpl baseCameraImpl = cameraImpl;
        AnrTracer.exit(46420);
        return baseCameraImpl;
    }

    /**
     * z2, z3 and z4 choose whether to change focus areas (list), metering areas (list2) and focus
     * mode (str). The incoming z is not read; the variable is reused for the result. A null or
     * empty mode string is skipped even when z4 is true. Null parameters return false without
     * touching the camera; otherwise the result is whatever applyParameters reports.
     */
    @Override
    public boolean applyCameraParams(boolean z, boolean z2, List<MTCamera.FocusArea> list, boolean z3, List<MTCamera.FocusArea> list2, boolean z4, String str) {
        AnrTracer.enter(46419);
        synchronized (BaseCameraImpl.getLock(cameraImpl)) {
            Parameters parameters = cameraImpl.getParameters();
            if (parameters == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error("BaseCameraImpl", "Failed to trigger auto focus for camera parameters is null.");
                }
                AnrTracer.exit(46419);
                return false;
            }
            if (z2) {
                parameters.setFocusAreas(convertAreas(list));
            }
            if (z3) {
                parameters.setMeteringAreas(convertAreas(list2));
            }
            if (z4 && !TextUtils.isEmpty(str)) {
                parameters.setFocusMode(str);
            }
            z = BaseCameraImpl.applyParameters(cameraImpl, parameters);
            AnrTracer.exit(46419);
            return z;
        }
    }

    /**
     * Sets or clears the auto exposure lock under the same lock and ignores applyParameters'
     * result. Null parameters only log an error, using the auto focus message, and then return.
     */
    @Override
    public void setAeLock(boolean z) {
        AnrTracer.enter(46418);
        synchronized (BaseCameraImpl.getLock(cameraImpl)) {
            Parameters parameters = cameraImpl.getParameters();
            if (parameters == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error("BaseCameraImpl", "Failed to trigger auto focus for camera parameters is null.");
                }
                AnrTracer.exit(46418);
                return;
            }
            parameters.setAutoExposureLock(z);
            BaseCameraImpl.applyParameters(cameraImpl, parameters);
            AnrTracer.exit(46418);
        }
    }

    /**
     * Only the tracer calls run here; no camera parameter is changed.
     */
    @Override
    public void unlockAe() {
        AnrTracer.enter(46417);
        AnrTracer.exit(46417);
    }

    /**
     * Calls cancelAutoFocus on the underlying camera directly, outside the parameters lock.
     */
    @Override
    public void cancelFocus() {
        AnrTracer.enter(46416);
        BaseCameraImpl.getCamera(cameraImpl).cancelAutoFocus();
        AnrTracer.exit(46416);
    }

    @Override
    public void setResultCallback(final FocusResultCallback focusResultCallback) {
        AnrTracer.enter(46414);
        // Removing any earlier timeout first leaves at most one pending timeout per handler.
        removeTimeoutCallback();
        // Reports a successful focus after 3 s unless the camera answers first.
        this.focusTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(46111);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("BaseCameraImpl", "Execute custom autoFocus callback.");
                }
                focusResultCallback.onResult(true);
                AnrTracer.exit(46111);
            }
        };
        // The timeout is posted before autoFocus is called, so it is already pending when the
        // wrapper tries to remove it. If the timeout fires first, the caller gets true, and the
        // wrapper still forwards the camera's own result when it arrives.
        cameraImpl.getCameraHandler().postDelayed(this.focusTimeoutRunnable, 3000);
        BaseCameraImpl.getCamera(cameraImpl).autoFocus(new BaseCameraImpl$FocusHandler$FocusCallbackWrapper(this, focusResultCallback));
        AnrTracer.exit(46414);
    }
}
