/*
 * Abstract camera strategy on top of CameraStrategyAdapter: subclasses report availability and an
 * enabled flag, build a picture-size request from camera info, and derive a result size from that
 * request. The nested builder's build always returns an MTCameraCoreStrategyAdapter configured
 * from the builder itself.
 */
package com.renvozo.library.camera.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.strategy2.CameraStrategyAdapter;
import com.renvozo.library.camera.strategy2.StrategyAdapter;

public abstract class CameraStrategyBase extends CameraStrategyAdapter {

    public static class CameraStrategyBuilder extends StrategyAdapter.AdapterBuilder<CameraStrategyBuilder> {
        /**
         * Each call creates a new adapter from the current builder settings.
         */
        public CameraStrategyBase build() {
            AnrTracer.methodEnter(47032);
            CameraStrategyBase strategy = new MTCameraCoreStrategyAdapter(this);
            AnrTracer.methodExit(47032);
            return strategy;
        }
    }

    protected CameraStrategyBase(StrategyAdapter.AdapterBuilder builder) {
        super(builder);
    }

    public abstract boolean isAvailable();

    public abstract MTCamera.PictureSize createRequest(@NonNull MTCamera.CameraInfo cameraInfo);

    /**
     * request is nullable, so implementations must produce a size without one.
     */
    public abstract MTCamera.Size createResult(@NonNull MTCamera.CameraInfo cameraInfo, @Nullable MTCamera.PictureSize request);

    public abstract Boolean getEnabled();
}
