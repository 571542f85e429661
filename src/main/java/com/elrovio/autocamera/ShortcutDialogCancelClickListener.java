/*
 * Click handler tied to one ShortcutDialog that passes each click, with the clicked view, to that
 * dialog's onCancelClick method.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class ShortcutDialogCancelClickListener implements View.OnClickListener {

    public final ShortcutDialog dialog;

    public ShortcutDialogCancelClickListener(ShortcutDialog shortcutDialog) {
        this.dialog = shortcutDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onCancelClick(view);
    }
}
