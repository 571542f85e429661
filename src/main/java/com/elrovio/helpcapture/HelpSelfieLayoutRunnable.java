/*
 * Runnable that calls startCollapse on the HandoverShortcutBubble given at construction, so the
 * collapse can be scheduled as a separate task.
 */
package com.elrovio.helpcapture;

public final class HelpSelfieLayoutRunnable implements Runnable {
    public final HandoverShortcutBubble bubble;

    public HelpSelfieLayoutRunnable(HandoverShortcutBubble handoverShortcutBubble) {
        this.bubble = handoverShortcutBubble;
    }

    @Override
    public final void run() {
        this.bubble.startCollapse();
    }
}
