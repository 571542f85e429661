/*
 * When run, calls PatchedWorldView.endTouchGesture on the view given at construction.
 */
package com.elrovio.puzzle.patchedworld;

public final class WorldRedrawRunnable implements Runnable {
    public final PatchedWorldView worldView;

    public WorldRedrawRunnable(PatchedWorldView worldView) {
        this.worldView = worldView;
    }

    @Override
    public final void run() {
        PatchedWorldView.endTouchGesture(worldView);
    }
}
