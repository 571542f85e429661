package com.elrovio.puzzle.patchedworld;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PatchedWorldListener {
    void onWorldAttached(@NonNull PatchedWorldView worldView);

    void onWorldDetached(@NonNull PatchedWorldView worldView);

    /**
     * @param patch the patch touched, may be null
     * @param event the touch event
     */
    void onPatchTouched(@Nullable PatchView patch, @NonNull MotionEvent event);
}
