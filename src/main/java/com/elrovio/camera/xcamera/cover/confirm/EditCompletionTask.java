package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.util.delegate.process.RouterCallback;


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
