package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.beauty.BeautyDialogHelper;


public final class BeautyDialogCallback implements BeautyDialogHelper.ArPopupCallback {
    final BeautyDialogHelper popup;
    final BeautyStateObserver observer;

    BeautyDialogCallback(BeautyDialogHelper arSharePopup, BeautyStateObserver beautyStateObserver) {
        this.popup = arSharePopup;
        this.observer = beautyStateObserver;
    }

    @Override // com.elrovio.camera.beauty.BeautyDialogHelper.ArPopupCallback
    public void onDismissed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38203);
        SelfieConfirmViewModel.clearSessionDefault(ConfirmTransaction.getConfirmViewModel(this.observer.transaction), false, 1, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38203);
    }

    @Override // com.elrovio.camera.beauty.BeautyDialogHelper.ArPopupCallback
    public void onJumped() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38202);
        SelfieConfirmViewModel.clearSessionDefault(ConfirmTransaction.getConfirmViewModel(this.observer.transaction), false, 1, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38202);
    }

    @Override // com.elrovio.camera.beauty.BeautyDialogHelper.ArPopupCallback
    public void onAccept() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38201);
        SelfieConfirmViewModel.clearSessionDefault(ConfirmTransaction.getConfirmViewModel(this.observer.transaction), false, 1, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38201);
    }
}
