/*
 * Captures a visibility handler and a flag at construction so that setVisible can be applied later
 * by whatever executor runs this Runnable.
 */
package com.elrovio.camera;

public final class ConfirmVisibilityRunnable implements Runnable {
    public final ArVideoConfirmActivity.ConfirmVisibilityHandler owner;
    public final boolean visible;

    public ConfirmVisibilityRunnable(ArVideoConfirmActivity.ConfirmVisibilityHandler owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public final void run() {
        owner.setVisible(visible);
    }
}
