package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.util.delegate.process.FeedBackCallback;


public final class ReportSubmitCallback extends FeedBackCallback {
    final ConfirmActionListener listener;
    final String source;

    ReportSubmitCallback(String str, ConfirmActionListener listener, String source) {
        super(str);
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void onSubscribeResult(boolean isSubscribe) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32701);
        com.renvozo.library.appcia.anr.AnrTracer.exit(32701);
    }
}
