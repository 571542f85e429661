/*
 * Dialog dismiss listener that hands the dismissed dialog back to the shortcut panel, which then
 * re-enables the enhanced camera preview.
 */
package com.elrovio.autocamera;

import android.content.DialogInterface;

public final class PanelDismissListener implements DialogInterface.OnDismissListener {

    public final GroupPhotoShortcutPanel panel;

    public PanelDismissListener(GroupPhotoShortcutPanel groupPhotoShortcutPanel) {
        this.panel = groupPhotoShortcutPanel;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.panel.onDialogDismissed(dialogInterface);
    }
}
