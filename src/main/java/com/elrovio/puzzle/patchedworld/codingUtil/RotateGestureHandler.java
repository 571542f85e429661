/*
 * Rotates every target in response to touch moves, after the children inherited from
 * GestureHandler have handled the same move. Multi-touch moves use the per-event rotation from
 * TouchState; single-pointer moves use either getNegativeScaleY or the difference of two state
 * angles, depending on enableScale. With snapping on, a rotation that would land within
 * snapThreshold of a right angle lands on it. A target already at a right angle stays there until
 * the rotation summed across moves passes the threshold. accumulatedAngle carries that sum and is
 * cleared on down and on gesture begin.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppContextHolder;
import com.elrovio.puzzle.patchedworld.codingUtil.TouchGestureTracker.TouchState;

/**
 * Handles rotations.
 */
public class RotateGestureHandler extends GestureHandler {
    private static final String TAG = RotateGestureHandler.class.getSimpleName();

    /**
     * Degrees; setSnapThreshold only accepts values strictly between 0 and 45.
     */
    private float snapThreshold = 3f;
    private boolean snapEnabled = false;
    /**
     * Degrees of rotation held back, summed over moves, while a target sits at a right angle.
     */
    private float accumulatedAngle = 0.0f;

    /**
     * Construct a new RotateGestureHandler.
     */
    public RotateGestureHandler() {
        super();
    }

    /**
     * Construct a new RotateGestureHandler.
     *
     * @param view for invalidation
     */
    public RotateGestureHandler(@Nullable View view) {
        super(view);
    }

    /**
     * Snapping without accumulation: at a right angle, only a single move larger than the
     * threshold rotates. When the value nearestAngleDelta gives for the resulting angle is within
     * the threshold, that value is added to the rotation.
     */
    private void rotateTargets(float absoluteDegrees) {
        for (TransformController transform : targets) {
            final Matrix matrix = transform.matrix;
            if (snapEnabled) {
                final float offset = MatrixMath.getRotation(matrix);
                final boolean rightAngle = MatrixMath.isRightAngle(offset);

                final boolean canSnap = !rightAngle || Math.abs(absoluteDegrees) > snapThreshold;
                final float nearest = MatrixMath.nearestAngleDelta(offset + absoluteDegrees);
                final boolean aligned = Math.abs(nearest) <= snapThreshold;

                if (canSnap) {
                    transform.rotate(aligned
                            ? nearest + absoluteDegrees
                            : absoluteDegrees);
                }
            } else {
                transform.rotate(absoluteDegrees);
            }
        }
    }

    /**
     * Example with threshold 3 and a target at a right angle: moves of 1 and 1 degree sum to 2 and
     * rotate nothing; a further 1.5 gives 3.5, which is applied whole, after which the sum is
     * reset.
     */
    private void rotateWithSnap(float absoluteDegrees) {
        boolean rightAngle = false;
        // 是否已经脱离直角吸附
        boolean released = false;
        for (TransformController transform : targets) {
            if (snapEnabled) {
                final float offset = MatrixMath.getRotation(transform.matrix);
                rightAngle = MatrixMath.isRightAngle(offset);

                if (rightAngle) {
                    final float degreeBeforeTurning = accumulatedAngle + absoluteDegrees;
                    if (Math.abs(degreeBeforeTurning) > snapThreshold) {
                        transform.rotate(degreeBeforeTurning);
                        released = true;
                    }
                } else {
                    final float nearest = MatrixMath.nearestAngleDelta(offset + absoluteDegrees);
                    final boolean aligned = Math.abs(nearest) <= snapThreshold;
                    if (aligned) {
                        transform.rotate(nearest + absoluteDegrees);
                        // Vibrates for 100 ms each time a rotation lands on a right angle, using
                        // the application context.
                        Vibrator vibrator = (Vibrator) AppContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                    } else {
                        transform.rotate(absoluteDegrees);
                    }
                }
            } else {
                transform.rotate(absoluteDegrees);
            }
        }
        // released is set if any target broke free, but rightAngle holds the result for the last
        // target in the list only.
        if (released) {
            accumulatedAngle = 0f;
        } else if (rightAngle){
            accumulatedAngle += absoluteDegrees;
        }
    }

    @Override
    protected void onGestureBegin(@NonNull MotionEvent event, @NonNull TouchState state) {
        accumulatedAngle = 0f;
        super.onGestureBegin(event, state);
    }

    @Override
    protected boolean shouldHandle(@NonNull MotionEvent event, @NonNull TouchState state) {
        // The multi-touch branch checks the state's move flag, while the single-pointer branch
        // needs this handler's enableMove and the state's zoom flag.
        return state.isMultiTouch() && state.isMoveEnabled() || (enableMove && state.isZoomEnabled());
    }

    @Override
    protected boolean onDown(@NonNull MotionEvent event, @NonNull TouchState state) {
        accumulatedAngle = 0f;
        return super.onDown(event, state);
    }

    @Override
    protected boolean onMove(@NonNull MotionEvent event, @NonNull TouchState state) {
        // The children handle the move before this handler rotates.
        boolean super_handled = super.onMove(event, state);
        boolean handled = false;
        if (shouldHandle(event, state)) {
            if (state.isMultiTouch()) {
                // TouchState angles are in radians and are converted to degrees here.
                float absoluteDegrees = (float) Math.toDegrees(state.getNegativePrevRotation());
                int rotated = absoluteDegrees != 0 ? 1 : 0;
                if (rotated != 0) {
                    rotateWithSnap(absoluteDegrees);
                }

                if (super_handled || rotated != 0) {
                    handled = true;
                }
            } else if (enableMove) {
                // Only the pointer recorded on down can drive single-pointer rotation; any other
                // returns just the children's result.
                if (event.getPointerId(0) != pointerId) {
                    return super_handled;
                }
                if (enableScale) {
                    float diagonal = state.getPivotDx();

                    // Returns false without rotating when the pivot distance is under one fifth of
                    // getPivotDx; for example, with 500 any distance below 100 is skipped.
                    if (state.getPivotDistance() < diagonal / 5) {
                        return false;
                    }

                    float absoluteDegrees = (float) Math.toDegrees(state.getNegativeScaleY());
                    int rotated = absoluteDegrees != 0 ? 1 : 0;
                    if (rotated != 0) {
                        rotateWithSnap(absoluteDegrees);
                    }

                    if (super_handled || rotated != 0) {
                        handled = true;
                    }
                } else {
                    float fromDegree = (float) Math.toDegrees(state.getAngleYValue());
                    float toDegree = (float) Math.toDegrees(state.getAngleZ());

                    int rotated = fromDegree != toDegree ? 1 : 0;
                    if (rotated != 0) {
                        // The rotation is the signed change from the first angle to the second.
                        float absoluteDegrees = toDegree - fromDegree;
                        rotateWithSnap(absoluteDegrees);
                    }

                    if (super_handled || rotated != 0) {
                        handled = true;
                    }
                }
            }
        }
        return handled;
    }

    @Override
    protected void onPointerDown(@NonNull MotionEvent event, @NonNull TouchState state) {
        super.onPointerDown(event, state);
    }

    @Override
    protected void onPointerUp(@NonNull MotionEvent event, @NonNull TouchState state) {
        super.onPointerUp(event, state);
    }

    /**
     * 设置角度格式化阈值
     */
    public RotateGestureHandler setSnapThreshold(float threshold) {
        // A value outside the open range is ignored, and the previous threshold stays.
        if (threshold > 0 && threshold < 45) {
            this.snapThreshold = threshold;
        }
        return this;
    }

    /**
     * 设置是否进行角度格式化
     */
    public RotateGestureHandler setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
        return this;
    }
}
