package com.elrovio.widget.dialog.alert;

import app.dialog.BaseDialog;

/**
 * Handle cancelled events on a {@link BaseDialog}.
 */
public final class RunnableCallback implements CancelCallback {

    /**
     * Runnable passed to CommonDialog.runAndResetShowing along with the dialog that was cancelled.
     */
    public final Runnable runnable;

    /**
     * @param runnable the runnable handed to the dialog action.
     */
    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAction(BaseDialog any) {
        CommonDialog.runAndResetShowing(this.runnable, any);
    }
}
