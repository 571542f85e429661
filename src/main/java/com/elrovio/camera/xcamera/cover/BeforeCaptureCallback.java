package com.elrovio.camera.xcamera.cover;

import com.elrovio.camera.xcamera.CaptureCallback;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Intrinsics;

public final class BeforeCaptureCallback extends CaptureCallback {
    final CameraCaptureCover cover;
    final ArMaterial material;

    BeforeCaptureCallback(CameraCaptureCover cover, ArMaterial arMaterial) {
        this.cover = cover;
        this.material = arMaterial;
    }

    @Override
    public void onCaptureResult(@org.jetbrains.annotations.NotNull com.elrovio.camera.xcamera.bean.CaptureResultBean captureResultBean) {
        AnrTracer.recordExit(34574);
        Intrinsics.checkParameterIsNotNull(captureResultBean, "captureResultBean");
        MainThreadUtils.runOnMainThread(new ShotSaveTask(this, captureResultBean));
        AnrTracer.recordEnter(34574);
    }
}
