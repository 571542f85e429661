package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.util.delegate.process.RouterCallback;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005\u00b8\u0006\u0006", d2 = {"com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$e$a", "Lcom/elrovio/util/delegate/process/l;", "Lcotlin/t1;", "g", "()V", "app_googleplayRelease", "com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$onAttachTransaction$2$1$1"}, k = 1, mv = {1, 1, 15})
public final class EditCompletionTask extends RouterCallback {
    final SelfieEditObserver observer;
    final String path;

    EditCompletionTask(String str, String str2, RouterEntity routerEntity, int i2, SelfieEditObserver observer) {
        super(str2, routerEntity, i2);
        this.observer = observer;
        this.path = str;
    }

    @Override
    public void onComplete() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14695);
        this.observer.transaction.setEditLaunched(true);
        ConfirmTransaction.getConfirmViewModel(this.observer.transaction).clearSession(false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14695);
    }
}
