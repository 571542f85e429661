/*
 * Click listener that binds a ShortcutDialog to a HandoverShortcutBubble at construction. On each
 * click it passes that dialog and the clicked view to onPopupTry, so the bubble knows which dialog
 * the click belongs to.
 */
package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

import com.elrovio.autocamera.ShortcutDialog;

public final class HelpSelfieOptionClickListener implements OnClickListener {
    public final HandoverShortcutBubble bubble;
    public final ShortcutDialog dialog;

    public HelpSelfieOptionClickListener(HandoverShortcutBubble handoverShortcutBubble, ShortcutDialog shortcutDialog) {
        this.bubble = handoverShortcutBubble;
        this.dialog = shortcutDialog;
    }

    @Override
    public final void onClick(View view) {
        this.bubble.onPopupTry(this.dialog, view);
    }
}
