package com.elrovio.camera.xcamera.cover;

import com.elrovio.camera.xcamera.CaptureCallback;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0017\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003*\u0001\u0000\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"com/elrovio/camera/xcamera/cover/CameraCaptureCover$beforeCaptureAndVideoCheck$1", "Lcom/elrovio/camera/xcamera/m;", "Lcom/elrovio/camera/xcamera/bean/c;", "captureResultBean", "Lcotlin/t1;", "f", "(Lcom/elrovio/camera/xcamera/bean/c;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
