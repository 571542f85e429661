package com.elrovio.camera.xcamera.cover.confirm;

import androidx.lifecycle.Observer;

import com.elrovio.camera.beauty.ArSharePopup;
import com.elrovio.camera.fastcapture.SelfiePhotoData;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/elrovio/camera/beauty/h;", "kotlin.jvm.PlatformType", "it", "Lcotlin/t1;", "a", "(Lcom/elrovio/camera/beauty/h;)V"}, k = 3, mv = {1, 1, 15})
final class BeautyStateObserver<T> implements Observer<ArSharePopup> {
    final ConfirmTransaction transaction;

    BeautyStateObserver(ConfirmTransaction confirmTransaction) {
        this.transaction = confirmTransaction;
    }

    public final void handle(ArSharePopup arSharePopup) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30738);
        if (arSharePopup != null) {
            SelfiePhotoData value = ConfirmTransaction.getConfirmViewModel(this.transaction).getSelfiePhotoData();
            if (value != null) {
                // The popup needs a saved photo to show
                if (!(value.getSavePath() != null && value.getSavePath().length() > 0)) {
                    value = null;
                }
                if (value != null) {
                    arSharePopup.showPopupWithDismiss(this.transaction.getCoverGroup().getMActivity(), value.getSavePath(), true, new BeautyDialogCallback(arSharePopup, this));
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(30738);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(ArSharePopup arSharePopup) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30737);
        handle(arSharePopup);
        com.renvozo.library.appcia.anr.AnrTracer.exit(30737);
    }
}
