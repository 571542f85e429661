/*
 * Zooms every registered TransformController using the motion values in TouchState, and picks a
 * source on each frame. With several pointers and rotation enabled it uses the angle offset. With
 * one pointer and the inherited enableZoom flag it uses the horizontal angle when enableScale is
 * set, or the ratio of pivot distances otherwise. Angle values become a factor of 1 + value ×
 * sensitivity, which scaleLayers applies through zoomBy, while the pivot ratio is applied as an
 * absolute scale through zoomTo. When snapping is on, scaleLayers holds scales near 1 in place and
 * collects their factors in accumulatedScale, which onDown and onGestureBegin reset to 1.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleGestureHandler extends GestureHandler {
    private static final String TAG4 = ScaleGestureHandler.class.getSimpleName();
    private static final float DEFAULT_MIN_STEP = 0.001f;
    /**
     * Turns an angle value into a scale step; with the default, an offset of 10 gives a step of
     * 0.01, which is a factor of 1.01.
     */
    private float sensitivity = DEFAULT_MIN_STEP;
    /**
     * Sets the half-width of the near-1 band in isNearUnitScale and the deviation accumulatedScale
     * must pass before it is applied.
     */
    private float snapThreshold = 0.005f;
    private boolean snapEnabled = false;

    /**
     * Product of the factors held back while a layer sits near scale 1; a value of 1 means nothing
     * is pending.
     */
    private float accumulatedScale = 1.0f;

    public ScaleGestureHandler() {
        super(null);
    }

    public ScaleGestureHandler(float sensitivity) { super(null); this.sensitivity = sensitivity; }

    public ScaleGestureHandler(@Nullable View view) {

        super(view);
    }

    public ScaleGestureHandler(@Nullable View view,float sensitivity) {
        super(view);
        this.sensitivity = sensitivity;
    }

    /**
     * With the default threshold of 0.005, a scale strictly between 0.99 and 1.01 counts as near
     * 1.
     */
    private boolean isNearUnitScale(float value) {
        return Math.abs(value - 1.0f) < snapThreshold * 2; // 比 snap 稍宽
    }

    private void applyScale(float scale) {
        for (TransformController transform : targets) {
            transform.zoomTo(scale);
        }
    }

    private void scaleLayers(float delta) {
        boolean snappedInCurrentFrame = false;
        // Only the nearness of the last target that passed the range check decides, after the
        // loop, whether delta joins the accumulation.
        boolean lastNearOne = false;

        for (TransformController transform : targets) {
            float currentScale = MatrixMath.getScale(transform.matrix);

            // A target whose range check rejects this delta is skipped entirely and does not
            // update lastNearOne.
            if (!transform.isScaleInRange(delta)) continue;

            boolean nearOne = isNearUnitScale(currentScale);
            lastNearOne = nearOne;

            if (snapEnabled) {
                if (nearOne) {
                    // 接近 1 时不直接缩放，累计值偏离 1 超过阈值后一次性应用累计缩放
                    if (Math.abs(accumulatedScale - 1.0f) > snapThreshold) {
                        transform.zoomBy(accumulatedScale);
                        snappedInCurrentFrame = true;
                    }
                } else {
                    // Example: a current scale of 1.02 times a delta of 0.98 gives 0.9996, so diff
                    // is −0.0004, which is within 0.005, and the layer is scaled by 1/1.02 to land
                    // exactly on 1.
                    float nextScale = currentScale * delta;
                    float diff = nextScale - 1.0f;
                    if (diff < 0.0f && -diff <= snapThreshold) {
                        // 即将缩到略小于 1 时直接贴合到 1
                        float adjust = 1.0f / currentScale;
                        transform.zoomBy(adjust);
                    } else {
                        transform.zoomBy(delta);
                    }
                }
            } else {
                // 不启用 snap：照常缩放
                transform.zoomBy(delta);
            }
        }

        if (snappedInCurrentFrame) {
            // 本帧已应用累计缩放 —— 清零虚拟累计
            accumulatedScale = 1.0f;
        } else if (lastNearOne) {
            // 最后处理的层接近 1 时，将 delta 累乘到虚拟累计
            accumulatedScale *= delta;
        }
    }

    @Override
    protected void onGestureBegin(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        accumulatedScale = 1.0f;
        super.onGestureBegin(event, state);
    }

    @Override
    protected boolean shouldHandle(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        return (state.isMultiTouch() && state.isRotateEnabled())
                || (enableZoom && state.isZoomEnabled());
    }

    @Override
    protected boolean onDown(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        accumulatedScale = 1.0f;
        return super.onDown(event, state);
    }

    @Override
    protected boolean onMove(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        boolean requiredInvalidate = super.onMove(event, state);
        if (shouldHandle(event, state)) {
            if (state.isMultiTouch()) {
                float angleOffset = state.getAngleOffset();
                boolean valid = angleOffset != 0.0f;
                if (valid) {
                    float rawDelta = angleOffset * sensitivity;
                    // A raw step larger than 1 in magnitude is divided by 10 before 1 is added, so
                    // a raw −2 gives a factor of 0.8 rather than −1, while a raw 0.5 gives 1.5.
                    float finalDelta = Math.abs(rawDelta) > 1.0f ? rawDelta / 10.0f : rawDelta;
                    finalDelta += 1.0f; // 缩放因子
                    scaleLayers(finalDelta);
                }
                return valid || requiredInvalidate;
            } else if (enableZoom) {
                int pointerId = event.getPointerId(0);
                // Only the pointer recorded in the inherited pointerId may drive single-pointer
                // zoom; an event whose first pointer differs is ignored.
                if (pointerId != this.pointerId) {
                    return requiredInvalidate;
                }
                if (enableScale) {
                    float horizontalDelta = state.getAngleX();
                    boolean valid = horizontalDelta != 0.0f;
                    if (valid) {
                        float rawDelta = horizontalDelta * sensitivity;
                        float finalDelta = Math.abs(rawDelta) > 1.0f ? rawDelta / 10.0f : rawDelta;
                        finalDelta += 1.0f; // 缩放因子
                        scaleLayers(finalDelta);
                    }
                    return valid || requiredInvalidate;
                }
                // The pivot distance divided by getPivotDx goes to zoomTo as an absolute scale
                // rather than a step, so no snapping applies on this path, and equal values skip
                // the update.
                float newDiff = state.getPivotDistance();
                float oldDiff = state.getPivotDx();
                boolean valid = newDiff != oldDiff;
                if (valid) {
                    float scale = newDiff / oldDiff;
                    applyScale(scale);
                }
                return valid || requiredInvalidate;
            }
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

    /**
     * A zero or negative threshold leaves the previous value in place, and the handler is returned
     * so setters can be chained.
     */
    public ScaleGestureHandler setSnapThreshold(float snapThreshold) {
        if (snapThreshold > 0) {
            this.snapThreshold = snapThreshold;
        }
        return this;
    }

    public ScaleGestureHandler setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
        return this;
    }

    public ScaleGestureHandler setSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }
}
