/*
 * Forwards the bling view's end event to AiBeautyGuideDialog.onBlingFinished, which starts the
 * guide animation again.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.BeautyBlingView;

public final class BlingFinishListener implements BeautyBlingView.AnimatorEndListener {

    public final AiBeautyGuideDialog dialog;

    public BlingFinishListener(AiBeautyGuideDialog aiBeautyGuideDialog) {
        this.dialog = aiBeautyGuideDialog;
    }

    @Override
    public final void onBlingEnd() {
        dialog.onBlingFinished();
    }
}
