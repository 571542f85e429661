package com.elrovio.camera.xcamera.cover.transaction;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.util.delegate.process.ProcessCallback;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"com/elrovio/camera/xcamera/cover/transaction/CameraTransaction$onAttachTransaction$2$a", "Lcom/elrovio/util/delegate/process/g;", "", "isSubscribeSuccess", "Lcotlin/t1;", "e", "(Z)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class SubscribeCallback extends ProcessCallback {
    final Function0 captureAction;
    final SelfiePhotoData photoData;

    SubscribeCallback(Function0 captureAction, SelfiePhotoData photoData, SelfiePhotoData callbackData) {
        super(callbackData);
        this.captureAction = captureAction;
        this.photoData = photoData;
    }

    @Override
    public void onSubscribeResult(boolean isSubscribeSuccess) {
        AnrTracer.enter(22957);
        if (isSubscribeSuccess) {
            this.captureAction.invoke();
        }
        AnrTracer.exit(22957);
    }
}
