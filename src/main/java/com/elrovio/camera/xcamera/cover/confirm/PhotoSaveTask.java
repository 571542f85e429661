package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.util.delegate.process.ShareCallback;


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
