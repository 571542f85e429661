/*
 * Calls requestLayout on the world view through a ScrollView cast, so it needs that view to be a
 * ScrollView when run.
 */
package com.elrovio.puzzle.patchedworld;

import android.widget.ScrollView;

public final class ScrollLayoutRunnable implements Runnable {
    public final PatchedWorldView worldView;

    public ScrollLayoutRunnable(PatchedWorldView worldView) {
        this.worldView = worldView;
    }

    @Override
    public final void run() {
        ((ScrollView)worldView).requestLayout();
    }
}
