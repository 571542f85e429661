package com.elrovio.camera.xcamera.cover.confirm;

import androidx.lifecycle.Observer;

import com.elrovio.camera.beauty.BeautyDialogHelper;
import com.elrovio.camera.fastcapture.SelfiePhotoData;


final class BeautyStateObserver<T> implements Observer<BeautyDialogHelper> {
    final ConfirmTransaction transaction;

    BeautyStateObserver(ConfirmTransaction confirmTransaction) {
        this.transaction = confirmTransaction;
    }

    public final void handle(BeautyDialogHelper arSharePopup) {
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
    public void onChanged(BeautyDialogHelper arSharePopup) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30737);
        handle(arSharePopup);
        com.renvozo.library.appcia.anr.AnrTracer.exit(30737);
    }
}
