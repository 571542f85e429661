/*
 * Adapts a purchase-prompt dialog result to a montage callback: it keeps the callback given at
 * construction and forwards each boolean result to MontageCallbacks.invokeCallback.
 */
package com.elrovio.camera.montage;

import com.elrovio.widget.dialog.PurchasePromptDialog;

/**
 * Montage dialog listener that wraps the {@link MontageCallbacks.MontageCallback}
 */
public final class MontageDialogListener implements PurchasePromptDialog.ResultCallback {

    public final MontageCallbacks.MontageCallback callback;

    public MontageDialogListener(MontageCallbacks.MontageCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isWatched) {
        MontageCallbacks.invokeCallback(callback, isWatched);
    }
}
