/*
 * Click handler tied to one ShortcutErrorDialog that passes each click, with the clicked view, to
 * that dialog's onGuideClick method.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class ErrorDialogGuideClickListener implements View.OnClickListener {

    public final ShortcutErrorDialog dialog;

    public ErrorDialogGuideClickListener(ShortcutErrorDialog shortcutErrorDialog) {
        this.dialog = shortcutErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onGuideClick(view);
    }
}
