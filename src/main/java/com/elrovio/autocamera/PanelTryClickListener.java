/*
 * Click handler given to the promotion dialog; it hands both that dialog and the clicked view to
 * the panel, which dismisses the dialog, adds the shortcut and logs the tap.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class PanelTryClickListener implements View.OnClickListener {

    public final GroupPhotoShortcutPanel panel;

    public final ShortcutDialog dialog;

    public PanelTryClickListener(GroupPhotoShortcutPanel groupPhotoShortcutPanel, ShortcutDialog shortcutDialog) {
        this.panel = groupPhotoShortcutPanel;
        this.dialog = shortcutDialog;
    }

    @Override
    public final void onClick(View view) {
        this.panel.onTryClicked(this.dialog, view);
    }
}
