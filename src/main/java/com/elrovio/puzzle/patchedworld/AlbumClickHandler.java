/*
 * Implements Refreshable so that each refresh runs the album click action on the PatchedWorldView
 * given at construction.
 */
package com.elrovio.puzzle.patchedworld;

/**
 * 将相册按钮的点击转交给 PatchedWorldView
 */
public final class AlbumClickHandler implements Refreshable {


    public final PatchedWorldView worldView;

    public AlbumClickHandler(PatchedWorldView worldView) {
        this.worldView = worldView;
    }

    @Override
    public final void refresh() {
        worldView.runAlbumClick();
    }
}
