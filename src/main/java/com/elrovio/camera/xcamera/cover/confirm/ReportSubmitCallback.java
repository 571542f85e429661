package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.util.delegate.process.FeedBackCallback;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007\u00b8\u0006\b", d2 = {"com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$a$a", "Lcom/elrovio/util/delegate/process/m;", "", "isSubcribe", "Lcotlin/t1;", "h", "(Z)V", "app_googleplayRelease", "com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$clickReportCenter$1$onSubClick$1$1"}, k = 1, mv = {1, 1, 15})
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
