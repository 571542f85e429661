/*
 * Click handler tied to one ShortcutErrorDialog that passes each click, with the clicked view, to
 * that dialog's onCloseClick method.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class ErrorDialogCloseClickListener implements View.OnClickListener {

    public final ShortcutErrorDialog dialog;

    public ErrorDialogCloseClickListener(ShortcutErrorDialog shortcutErrorDialog) {
        this.dialog = shortcutErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onCloseClick(view);
    }
}
