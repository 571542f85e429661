/*
 * Stateless shared singleton that casts each SingleCallback result to Boolean and passes it to the
 * static HandoverShortcutBubble.onPopupClosed; no instance data is involved.
 */
package com.elrovio.helpcapture;

import com.elrovio.util.common.SingleCallback;

public final class HelpSelfieBooleanCallback implements SingleCallback {
    public static final HelpSelfieBooleanCallback INSTANCE = new HelpSelfieBooleanCallback();

    private HelpSelfieBooleanCallback() {
    }

    @Override
    public final void onResult(Object obj) {
        HandoverShortcutBubble.onPopupClosed((Boolean) obj);
    }
}
