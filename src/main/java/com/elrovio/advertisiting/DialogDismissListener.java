package com.elrovio.advertisiting;

import com.elrovio.widget.dialog.alert.CancelCallback;

import app.dialog.BaseDialog;

/**
 * Cancel callback attached to the activity's failure dialog; it hands the dismissed dialog back to
 * ImageShareAdvertActivity, which then destroys the ad and closes the screen.
 */
public final class DialogDismissListener implements CancelCallback {

    private final ImageShareAdvertActivity activity;

    public DialogDismissListener(ImageShareAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        activity.onDialogDismissed(dialog);
    }
}
