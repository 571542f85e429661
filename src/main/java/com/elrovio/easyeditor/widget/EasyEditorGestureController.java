/*
 * Turns touches on the preview into a scale and an offset and keeps them in scale, transX and
 * transY, which the touch handler, the animations and updateMatrix all share. One finger pans once
 * it passes the touch slop, two fingers pinch about their midpoint, and a touch without movement
 * is reported as a tap. When the fingers lift after a move, settle is posted to the view and later
 * animates the image back into bounds. setViewport must run first: until the surface has a size,
 * panning and the centre-based parts of pinching and animateTo do nothing. Every change rebuilds
 * the same transform array and hands it to the transform listener.
 */
package com.elrovio.easyeditor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Zoom and pan of the easy editor's preview. The result is a GL matrix (16 floats): element 0 and
 * 5 hold the scale about the surface centre, elements 12 and 13 the offset in surface half-sizes
 * (y up). Each change goes to the transform listener; touch phases go to the gesture listener.
 */
public class EasyEditorGestureController implements View.OnTouchListener {

    /**
     * Height kept free below the image on the surface; the preview fills the whole surface, so
     * none is kept.
     */
    public static final float BOTTOM_OFFSET = 0f;

    /**
     * During a pinch the scale may drop to half of MIN_SCALE, and settle brings it back up to
     * MIN_SCALE once the fingers lift; animateTo clamps straight into this range.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 8f;
    private static final long ANIMATION_DURATION = 300L;

    public interface TransformListener {
        void onTransform(float[] transform);
    }

    /**
     * Touch phases. onTransform gets the point of a tap (x, y in surface pixels).
     */
    public interface GestureListener {
        default void onTouchStart() {
        }

        default void onTouchEnd() {
        }

        default void onCancel() {
        }

        default void onMoveStart() {
        }

        void onTransform(float[] point);

        default void onDragStart() {
        }

        default void onScaleStart() {
        }
    }

    /**
     * Work run once a posted gesture step comes up.
     */
    public interface GestureAction {
        void perform();
    }

    /**
     * The same array is rebuilt in place on every update and returned by getTransform, so holders
     * of it see each later change.
     */
    private final float[] transform = new float[16];
    private TransformListener transformListener;
    private GestureListener gestureListener;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Offsets are in surface half-sizes: transX of 1 moves the image right by half the surface
     * width, and a positive transY moves it up.
     */
    private float scale = 1f;
    private float transX;
    private float transY;
    private ValueAnimator animator;
    /**
     * Held until runPostedAction takes it; a later touch end replaces one that has not run yet.
     */
    private Runnable postedAction;

    /**
     * -1 means not read yet; it is read from the view's context on the first touch.
     */
    private int touchSlop = -1;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float lastSpan;
    /**
     * moving becomes true past the slop or when a second finger lands, and it stops the lift from
     * counting as a tap; scaling is true only while a two-finger pinch runs.
     */
    private boolean moving;
    private boolean scaling;

    public EasyEditorGestureController() {
        android.opengl.Matrix.setIdentityM(transform, 0);
    }

    public void setTransformListener(TransformListener transformListener) {
        this.transformListener = transformListener;
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * A new surface size starts again from the fitted image.
     */
    public void setViewport(int width, int height, float[] cube) {
        surfaceWidth = width;
        surfaceHeight = height;
        scale = 1f;
        transX = 0f;
        transY = 0f;
        updateMatrix();
    }

    public float[] getTransform() {
        return transform;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moving = false;
                scaling = false;
                if (gestureListener != null) {
                    gestureListener.onTouchStart();
                }
                break;
            // Only the second finger starts a pinch, and a third one is ignored here. onMoveStart
            // fires only when no drag started it before, and onScaleStart fires each time a pinch
            // begins.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastSpan = span(event);
                    lastX = focusX(event);
                    lastY = focusY(event);
                    if (!scaling && gestureListener != null) {
                        if (!moving) {
                            gestureListener.onMoveStart();
                        }
                        gestureListener.onScaleStart();
                    }
                    moving = true;
                    scaling = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling && event.getPointerCount() >= 2) {
                    float span = span(event);
                    float fx = focusX(event);
                    float fy = focusY(event);
                    // The guard skips scaling when both fingers sit on one point. For example, a
                    // span growing from 200 to 220 px scales by 1.1.
                    if (lastSpan > 0) {
                        scaleBy(span / lastSpan, fx, fy);
                    }
                    // The midpoint's movement pans after the scale, so a pinch can also drag the
                    // image.
                    translateBy(fx - lastX, fy - lastY);
                    lastSpan = span;
                    lastX = fx;
                    lastY = fy;
                    updateMatrix();
                } else if (!scaling) {
                    float x = event.getX();
                    float y = event.getY();
                    // With a slop of 8 px, a move of (5, 5) is 7.07 px and stays a possible tap,
                    // while (6, 6) is 8.49 px and starts the drag.
                    if (!moving && Math.hypot(x - downX, y - downY) > touchSlop) {
                        moving = true;
                        if (gestureListener != null) {
                            gestureListener.onMoveStart();
                            gestureListener.onDragStart();
                        }
                    }
                    if (moving) {
                        translateBy(x - lastX, y - lastY);
                        updateMatrix();
                    }
                    // lastX and lastY follow the finger even before the drag starts, so the first
                    // pan step is only the last event's delta and the slop distance is not added
                    // as a jump.
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A count of two means one finger stays down, and getActionIndex is the finger
                // lifting.
                if (event.getPointerCount() == 2) {
                    // The finger that stays down goes on panning from where it is.
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(keep);
                    lastY = event.getY(keep);
                    scaling = false;
                } else {
                    // Span and focus are taken from the two fingers that will be first once this one is up.
                    int up = event.getActionIndex();
                    // Lifting index 0 keeps pointers 1 and 2, lifting 1 keeps 0 and 2, and any
                    // other index keeps 0 and 1. These become pointers 0 and 1 afterwards, which
                    // is what span and focusX read, so the next move does not jump.
                    int a = up == 0 ? 1 : 0;
                    int b = up <= 1 ? 2 : 1;
                    lastSpan = (float) Math.hypot(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b));
                    lastX = (event.getX(a) + event.getX(b)) / 2f;
                    lastY = (event.getY(a) + event.getY(b)) / 2f;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The tap point is in the view's pixels with y downwards, not in the offset's
                // units.
                if (!moving && gestureListener != null) {
                    gestureListener.onTransform(new float[]{event.getX(), event.getY()});
                }
                if (gestureListener != null) {
                    gestureListener.onTouchEnd();
                }
                if (moving) {
                    // Settling is posted rather than run at once, so it happens after the current
                    // touch dispatch.
                    postedAction = this::settle;
                    v.post(new GestureControllerActionRunnable(this));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.onCancel();
                }
                if (moving) {
                    postedAction = this::settle;
                    v.post(new GestureControllerActionRunnable(this));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Animates to the given view matrix (scale and translation in surface pixels); the callback
     * runs when the animation ends.
     */
    public void animateTo(Matrix matrix, Runnable callback) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only MSCALE_X is read; the view matrix is taken as uniform scale plus translation.
        float targetScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, values[Matrix.MSCALE_X]));
        float halfW = surfaceWidth / 2f;
        float halfH = surfaceHeight / 2f;
        // A view matrix scales about the origin; ours scales about the centre, so the centre's
        // shift is taken out of the translation before it is put in half-size units.
        float targetX = halfW == 0 ? 0 : (values[Matrix.MTRANS_X] - halfW * (1 - targetScale)) / halfW;
        // The y sign flips because view y grows downwards. On a 1000 by 800 surface with scale 2
        // and MTRANS_X of -500: (-500 - 500 * (1 - 2)) / 500 = 0, which is a zoom about the
        // centre.
        float targetY = halfH == 0 ? 0 : -(values[Matrix.MTRANS_Y] - halfH * (1 - targetScale)) / halfH;
        startAnimation(targetScale, targetX, targetY, callback);
    }

    /**
     * Animates back to the fitted image.
     */
    public void reset(Runnable callback) {
        startAnimation(1f, 0f, 0f, callback);
    }

    /**
     * The animation runs from the values at the moment it starts. Cancelling first means a new
     * animation continues from wherever the old one stopped.
     */
    private void startAnimation(float targetScale, float targetX, float targetY, final Runnable callback) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new GestureAnimatorListener(this, scale, targetScale, transX, targetX, transY, targetY));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled ValueAnimator also calls onAnimationEnd, so this flag keeps the
                // callback from running after a cancel.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    runDeferredCallback(callback);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void onTransformAnimationUpdate(float startScale, float endScale, float startTransX, float endTransX,
                                           float startTransY, float endTransY, ValueAnimator valueAnimator) {
        // The fraction is interpolated, not linear in time. With a start scale of 1, an end scale
        // of 2 and a fraction of 0.5, scale becomes 1.5.
        float fraction = valueAnimator.getAnimatedFraction();
        scale = startScale + (endScale - startScale) * fraction;
        transX = startTransX + (endTransX - startTransX) * fraction;
        transY = startTransY + (endTransY - startTransY) * fraction;
        updateMatrix();
    }

    /**
     * Runs the action posted at the end of a touch, if any.
     */
    public void runPostedAction() {
        Runnable action = postedAction;
        // The field is cleared before running, so an action posted by several touches runs at most
        // once.
        postedAction = null;
        if (action != null) {
            action.run();
        }
    }

    public void runDeferredAction() {
        runPostedAction();
    }

    public void runDeferredUpdate() {
        updateMatrix();
    }

    public void runDeferredGesture(GestureAction action, Runnable callback) {
        if (action != null) {
            action.perform();
        }
        // The callback runs even when the action is null.
        runDeferredCallback(callback);
    }

    public void runDeferredCallback(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * After a touch the image may not be smaller than the surface nor leave an edge uncovered.
     */
    private void settle() {
        float targetScale = Math.max(MIN_SCALE, scale);
        // At scale 2 the image spans twice the surface, so an offset of up to one half-size keeps
        // the edges covered: a transX of 1.4 settles to 1. Below scale 1 the scale goes to 1 and
        // the limit becomes 0, which centres the image.
        float limit = targetScale - 1f;
        float targetX = Math.max(-limit, Math.min(limit, transX));
        float targetY = Math.max(-limit, Math.min(limit, transY));
        // Nothing animates when the image is already in bounds.
        if (targetScale != scale || targetX != transX || targetY != transY) {
            startAnimation(targetScale, targetX, targetY, null);
        }
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        // applied is the ratio actually taken after clamping. At scale 8 a factor of 1.2 gives
        // applied = 1, so the offset does not drift at the limit.
        float newScale = Math.max(MIN_SCALE / 2f, Math.min(MAX_SCALE, scale * factor));
        float applied = newScale / scale;
        if (surfaceWidth > 0 && surfaceHeight > 0) {
            // Keeps the point under the fingers in place: p' = f + (p - f) * applied.
            float fx = focusX / (surfaceWidth / 2f) - 1f;
            float fy = 1f - focusY / (surfaceHeight / 2f);
            transX = fx + (transX - fx) * applied;
            transY = fy + (transY - fy) * applied;
        }
        scale = newScale;
    }

    private void translateBy(float dx, float dy) {
        if (surfaceWidth > 0 && surfaceHeight > 0) {
            // On a surface 1000 px wide, a 100 px drag moves transX by 0.2. dy is subtracted
            // because screen y grows downwards.
            transX += dx / (surfaceWidth / 2f);
            transY -= dy / (surfaceHeight / 2f);
        }
    }

    private void updateMatrix() {
        // Each update starts from identity, so only elements 0, 5, 12 and 13 ever differ from it.
        android.opengl.Matrix.setIdentityM(transform, 0);
        transform[0] = scale;
        transform[5] = scale;
        transform[12] = transX;
        transform[13] = transY;
        if (transformListener != null) {
            transformListener.onTransform(transform);
        }
    }

    /**
     * Only pointers 0 and 1 count, whatever the number of fingers down.
     */
    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy);
    }

    private static float focusX(MotionEvent event) {
        return (event.getX(0) + event.getX(1)) / 2f;
    }

    private static float focusY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2f;
    }
}
