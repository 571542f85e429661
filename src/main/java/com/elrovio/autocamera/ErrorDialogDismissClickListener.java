/*
 * Click handler tied to one ShortcutErrorDialog that relays each click, along with the clicked
 * view, to that dialog's onDismissClick method.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class ErrorDialogDismissClickListener implements View.OnClickListener {

    public final ShortcutErrorDialog dialog;

    public ErrorDialogDismissClickListener(ShortcutErrorDialog shortcutErrorDialog) {
        this.dialog = shortcutErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onDismissClick(view);
    }
}
