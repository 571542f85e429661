package com.elrovio.widget.dialog.alert;

import android.content.DialogInterface;

/**
 * Handle cancel events on a {@link CommonDialog}.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {

    /**
     * The cancel event goes to this builder's cancelled method, together with dialog.
     */
    public final CommonDialog.Builder handler;

    public final CommonDialog dialog;

    /**
     * @param handler the builder that handles the cancel event.
     * @param dialog  the dialog passed on to the handler.
     */
    public CancelListener(CommonDialog.Builder handler, CommonDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface any) {
        // Passes the stored dialog along with the DialogInterface the platform supplied.
        this.handler.onCancelled(this.dialog, any);
    }
}
