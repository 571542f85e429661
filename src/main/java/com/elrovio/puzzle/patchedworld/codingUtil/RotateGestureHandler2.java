/*
 * Moves every registered TransformController by the pointer delta held in the shared TouchState,
 * and only acts while the inherited enableMove and enableZoom flags are both off. The
 * twoFingerMode flag is fixed at construction and picks which TouchState switch gates the handler:
 * isRotateEnabled in two-finger mode, or isZoomEnabled otherwise, where hasEnoughMoves must also
 * still be false. onMove first lets the base class process the event, then applies the translation
 * and reports whether a redraw is needed.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RotateGestureHandler2 extends GestureHandler {
    private static final String TAG5 = RotateGestureHandler2.class.getSimpleName();

    private boolean twoFingerMode = false;

    public RotateGestureHandler2() {
        super(null);
    }

    public RotateGestureHandler2(@Nullable View view) {
        super(view);
    }

    public RotateGestureHandler2(@Nullable View view, boolean twoFingerMode) {
        super(view);
        this.twoFingerMode = twoFingerMode;
    }

    public RotateGestureHandler2(boolean twoFingerMode) {
        super(null);
        this.twoFingerMode = twoFingerMode;
    }

    @Override
    protected void onGestureBegin(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        super.onGestureBegin(event, state);
    }

    @Override
    protected boolean shouldHandle(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        // In single-finger mode the handler stops acting once state.hasEnoughMoves() turns true;
        // in two-finger mode that check is skipped.
        return !state.isFocusing() && !enableMove && !enableZoom
                && (twoFingerMode || !state.hasEnoughMoves())
                && ((twoFingerMode && state.isRotateEnabled())
                || (!twoFingerMode && state.isZoomEnabled()));
    }

    @Override
    protected boolean onDown(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        return super.onDown(event, state);
    }

    @Override
    protected boolean onMove(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        boolean requiredInvalidate = super.onMove(event, state);
        if (shouldHandle(event, state)) {
            float deltaX = state.getDeltaX();
            float deltaY = state.getDeltaY();
            // A zero delta on both axes skips the translation and does not by itself request a
            // redraw.
            boolean moved = deltaX != 0.0f || deltaY != 0.0f;
            if (moved) {
                for (TransformController controller : targets) {
                    float[] destPoint = new float[2];
                    // The screen delta is multiplied by the controller's current scale before
                    // contentDelta maps it into destPoint, so a delta of (10, 0) at scale 2 is
                    // passed in as (20, 0).
                    controller.config.contentDelta(deltaX * controller.config.getScale() , deltaY * controller.config.getScale(), destPoint);
                    controller.translate(destPoint[0],destPoint[1]);
                }
            }
            return moved || requiredInvalidate;
        }
        return requiredInvalidate;
    }

    @Override
    protected void onPointerDown(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        super.onPointerDown(event, state);
    }

    @Override
    protected void onPointerUp(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        super.onPointerUp(event, state);
    }
}
