/*
 * A contract for selecting, removing, hit-testing and reordering PatchViews. Selection fills a
 * list the caller supplies, narrowed by any number of filters, and findPatchAt may return null.
 */
package com.elrovio.puzzle.patchedworld;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PatchSelector {
    boolean selectPatches(@NonNull List<PatchView> selection, @NonNull PatchFilter... filters);

    void removePatches(PatchView... views);

    @Nullable
    PatchView findPatchAt(PatchView selected, MotionEvent event);

    void bringToFront(PatchView target);

    boolean hasPhotoPatch(@NonNull PatchFilter... filters);

    boolean onTouchPatch(PatchView selectedPatchView, MotionEvent event);
}
