/*
 * Stateless shared click handler: its single INSTANCE sends every click to the static
 * ShortcutDialog.ignoreClick, so it needs no dialog reference.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class ShortcutDialogIgnoreClickListener implements View.OnClickListener {

    public static final ShortcutDialogIgnoreClickListener INSTANCE = new ShortcutDialogIgnoreClickListener();

    private ShortcutDialogIgnoreClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ShortcutDialog.ignoreClick(view);
    }
}
