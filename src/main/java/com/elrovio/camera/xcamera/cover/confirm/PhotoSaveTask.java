package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.util.delegate.process.ShareCallback;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005", d2 = {"com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$i$a", "Lcom/elrovio/util/delegate/process/i;", "Lcotlin/t1;", "e", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class PhotoSaveTask extends ShareCallback {
    final String imagePath;

    PhotoSaveTask(String str, String str2) {
        super(str2);
        this.imagePath = str;
    }

    @Override
    public void onSuccess() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37555);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37555);
    }
}
