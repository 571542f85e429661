/*
 * Builds the camera delegate by taking the parent view model's default delegate and changing one
 * setting. On ultra-wide devices the orientation value becomes a dimension resource, otherwise 0.
 */
package com.elrovio.camera.xcamera.idcard;

import android.app.Application;

import com.elrovio.autocamera.SimpleCameraViewModel;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.beautyplus.R;

import org.jetbrains.annotations.NotNull;

/**
 * 证件照
 */
public final class IDCardViewModel extends SimpleCameraViewModel {
    public IDCardViewModel(@NotNull Application application) {
        super(application);
    }

    @NotNull
    @Override
    protected SimpleCameraViewModel.CameraDelegate createCameraDelegate() {
        AnrTracer.begin(1253);
        SimpleCameraViewModel.CameraDelegate cameraConfig = super.createCameraDelegate();
        // The int cast truncates the dimension toward zero, so 88.7 becomes 88.
        cameraConfig.setOrientation(DeviceUtils.isUltraWide() ? (int) ResourceUtils.getDimension(R.dimen.camera_top_1_1_padding) : 0);
        AnrTracer.end(1253);
        return cameraConfig;
    }
}
