/*
 * Stateless shared click handler: its single INSTANCE sends every click to the static
 * ShortcutErrorDialog.ignoreClick, so it needs no dialog reference.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class ErrorDialogIgnoreClickListener implements View.OnClickListener {

    public static final ErrorDialogIgnoreClickListener INSTANCE = new ErrorDialogIgnoreClickListener();

    private ErrorDialogIgnoreClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ShortcutErrorDialog.ignoreClick(view);
    }
}
