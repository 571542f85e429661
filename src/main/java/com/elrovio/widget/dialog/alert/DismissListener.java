package com.elrovio.widget.dialog.alert;

import android.content.DialogInterface;

/**
 * Handle dismiss events on a {@link CommonDialog}.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

    /**
     * The dismiss event goes to this builder's dismissed method, together with dialog.
     */
    public final CommonDialog.Builder handler;

    public final CommonDialog dialog;

    /**
     * @param handler the builder that handles the dismiss event.
     * @param dialog  the dialog passed on to the handler.
     */
    public DismissListener(CommonDialog.Builder handler, CommonDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface any) {
        // Passes the stored dialog along with the DialogInterface the platform supplied.
        this.handler.onDismissed(this.dialog, any);
    }
}
