package com.elrovio.camera.xcamera.cover.transaction;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.util.delegate.process.ProcessCallback;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;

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
