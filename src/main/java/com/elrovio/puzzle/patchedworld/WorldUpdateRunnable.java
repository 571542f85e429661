/*
 * When run, calls PatchedWorldView.runZoomIn on the view given at construction.
 */
package com.elrovio.puzzle.patchedworld;

public final class WorldUpdateRunnable implements Runnable {
    public final PatchedWorldView worldView;

    public WorldUpdateRunnable(PatchedWorldView worldView) {
        this.worldView = worldView;
    }

    @Override
    public final void run() {
        PatchedWorldView.runZoomIn(worldView);
    }
}
