package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.beauty.ArSharePopup;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0004\u00a8\u0006\u0007\u00b8\u0006\b", d2 = {"com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$k$a", "Lcom/elrovio/camera/beauty/h$c;", "Lcotlin/t1;", "c", "()V", "b", "a", "app_googleplayRelease", "com/elrovio/camera/xcamera/cover/confirm/ConfirmTransaction$onAttachTransaction$9$$special$$inlined$let$lambda$1"}, k = 1, mv = {1, 1, 15})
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
