/*
 * Creates the camera implementation lazily on the first getBaseCamera call and returns that same
 * instance on every later call. Camera2 is used only when the flag is set and the device runs
 * Lollipop or newer; otherwise the legacy implementation is built.
 */
package com.renvozo.library.camera;

import android.content.Context;
import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.BaseCameraImpl;
import com.renvozo.library.camera.basecamera.CameraApi;
import com.renvozo.library.camera.basecamera.v2.BaseCameraImpl2;

/**
 * Default camera factory
 */
public class BaseCameraFactory implements MTCamera.CameraApiFactory {

    /**
     * Cached per factory, so the Context passed on later calls is ignored.
     */
    private CameraApi baseCamera;
    /**
     * 是否使用Camera2
     */
    private boolean useCamera2;

    public BaseCameraFactory(boolean useCamera2) {
        this.useCamera2 = useCamera2;
    }

    @Override
    public CameraApi getBaseCamera(Context context) {
        AnrTracer.methodEnter(44564);
        if (baseCamera == null) {
            // Both conditions are needed: the flag alone does not select Camera2 on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && useCamera2) {
                baseCamera = new BaseCameraImpl2(context);
            } else {
                baseCamera = new BaseCameraImpl(context);
            }
        }
        CameraApi camera = baseCamera;
        AnrTracer.methodExit(44564);
        return camera;
    }
}
