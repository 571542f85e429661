package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.beauty.ArSharePopup;


public final class BeautyDialogCallback implements ArSharePopup.ArPopupCallback {
    final ArSharePopup popup;
    final BeautyStateObserver observer;

    BeautyDialogCallback(ArSharePopup arSharePopup, BeautyStateObserver beautyStateObserver) {
        this.popup = arSharePopup;
        this.observer = beautyStateObserver;
    }

    @Override // com.elrovio.camera.beauty.ArSharePopup.ArPopupCallback
    public void onDismiss() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38203);
        SelfieConfirmViewModel.clearSessionDefault$default(ConfirmTransaction.getConfirmViewModel(this.observer.transaction), false, 1, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38203);
    }

    @Override // com.elrovio.camera.beauty.ArSharePopup.ArPopupCallback
    public void onCancel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38202);
        SelfieConfirmViewModel.clearSessionDefault$default(ConfirmTransaction.getConfirmViewModel(this.observer.transaction), false, 1, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38202);
    }

    @Override // com.elrovio.camera.beauty.ArSharePopup.ArPopupCallback
    public void onShareClick() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38201);
        SelfieConfirmViewModel.clearSessionDefault$default(ConfirmTransaction.getConfirmViewModel(this.observer.transaction), false, 1, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38201);
    }
}
