/*
 * Runnable that asks the shortcut panel to collapse; the panel posts it two seconds after showing
 * tips, or at once on an outside touch.
 */
package com.elrovio.autocamera;

public final class PanelCollapseRunnable implements Runnable {

    public final GroupPhotoShortcutPanel panel;

    public PanelCollapseRunnable(GroupPhotoShortcutPanel groupPhotoShortcutPanel) {
        this.panel = groupPhotoShortcutPanel;
    }

    @Override
    public final void run() {
        this.panel.onAutoCollapse();
    }
}
