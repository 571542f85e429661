/*
 * Moves, zooms and rotates one or more TransformController targets in response to touch events,
 * using a tree of handlers. Events enter through handleTouch or dispatchEvent, which pick onDown,
 * onMove, onPointerDown or onPointerUp by the masked action; each of these forwards to the
 * children, and subclasses override them with a super call. Targets added to a parent are
 * registered on each existing child, and children have reset turned off, so only the root saves
 * target state on down and restores it during moves. On UP or CANCEL, buildReleaseAnimations pulls
 * each target back inside its scale and translation limits, either by animating or by applying the
 * change at once.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root class of gesture.
 */
public abstract class GestureHandler {
    private static final String TAG = "r";
    private static final boolean DEBUG = false;
    private static final boolean LOG_ENABLED = false;

    /**
     * Release animation length in milliseconds, passed to AnimatorSet.setDuration; handleTouch
     * uses it only while animations are enabled.
     */
    private static final long DEFAULT_DURATION = 150;

    /**
     * Every loop over this list runs from last to first, so the most recently added child gets
     * each event before older ones.
     */
    protected List<GestureHandler> children;
    protected List<TransformController> targets = new ArrayList<>();

    /**
     * Filled only by registerTarget, so a target has no animator if it was registered while the
     * view was gone or animations were off; buildReleaseAnimations then applies the change
     * directly.
     */
    protected Map<TransformController, TranslateAnimator> translateAnimators = new HashMap<>(4);
    protected Map<TransformController, ScaleAnimator> scaleAnimators = new HashMap<>(4);

    private WeakReference<View> viewRef;
    /**
     * When true, this handler saves its targets on down and restores them on move; addChild sets
     * it false on each child.
     */
    private boolean resetEnabled = true;
    protected boolean enableMove = false;
    protected boolean enableZoom = false;
    protected boolean enableScale = false;
    protected boolean enableRotate = false;
    /**
     * Derived in setFlags; together with resetEnabled it decides whether onMove restores the saved
     * state first.
     */
    private boolean needsAnimation = false;
    private boolean animationsEnabled = true;
    /**
     * Id of the first pointer at the last down; RotateGestureHandler ignores single-pointer moves
     * made by any other pointer.
     */
    protected int pointerId = -1;

    public GestureHandler() {
        this(null);
    }

    public GestureHandler(@Nullable View view) {
        children = new ArrayList<>();
        // The view is held weakly so this handler does not keep it alive; a null view still gets a
        // reference object, so later viewRef.get() calls just return null.
        this.viewRef = view == null ? new WeakReference<View>(null) : new WeakReference<>(view);
    }

    /**
     * 添加子{@link GestureHandler 触摸事件处理器}
     */
    public GestureHandler addChild(GestureHandler gestureHandler) {
        // The child first receives every target the parent already has, so parent and child end up
        // sharing the same target set.
        for (TransformController target : targets) {
            gestureHandler.registerTarget(target);
        }
        children.add(gestureHandler);
        // Only the root saves and restores targets; if children did too, one gesture would save or
        // restore the same controllers several times.
        gestureHandler.setResetEnabled(false);
        return this;
    }

    public GestureHandler addTarget(@NonNull TransformController targetConfig) {
        registerTarget(targetConfig);
        if (children != null && !children.isEmpty()) {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (handler != null) {
                    handler.registerTarget(targetConfig);
                }
            }
        }
        return this;
    }

    /**
     * Ignores a target already in the list (matched by List.contains). Animators are created only
     * if animations are on and the view is alive at this moment; turning animations on later does
     * not add them.
     */
    void registerTarget(@NonNull TransformController targetConfig) {
        if (hasTarget(targetConfig)) {
            return;
        }
        targets.add(targetConfig);
        View view = viewRef != null ? viewRef.get() : null;
        if (animationsEnabled && view != null) {
            // A scale animator is only needed for strict-mode targets, because only those get a
            // clamped target scale on release.
            if (targetConfig.config.isStrictMode()) {
                scaleAnimators.put(targetConfig, new ScaleAnimator(targetConfig, view));
            }
            if (targetConfig.config.isEnableTranslate()) {
                translateAnimators.put(targetConfig, new TranslateAnimator(targetConfig, view));
            }
        }
    }

    /**
     * Called by a parent upon the start of a gesture.
     */
    @CallSuper
    protected void onGestureBegin(@NonNull MotionEvent event,
                                  @NonNull TouchGestureTracker.TouchState state) {
        if (children != null && !children.isEmpty()) {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (handler != null) {
                    handler.onGestureBegin(event, state);
                }
            }
        }
    }

    protected abstract boolean shouldHandle(@NonNull MotionEvent event,
                                            @NonNull TouchGestureTracker.TouchState state);

    public boolean dispatchTo(@NonNull MotionEvent event,
                              @NonNull TouchGestureTracker.TouchState state,
                              Class<? extends GestureHandler> receiver) {
        // If this handler has the receiver type it answers itself; otherwise the last-added direct
        // child of that type answers. Grandchildren are not searched, and with no match the result
        // is false.
        if (receiver.isInstance(this)) {
            return shouldHandle(event, state);
        } else {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (receiver.isInstance(handler)) {
                    return handler.shouldHandle(event, state);
                }
            }
        }
        return false;
    }

    public boolean hasTarget(TransformController transformController) {
        return targets.contains(transformController);
    }

    @CallSuper
    protected boolean onDown(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        boolean handle = false;
        if (children != null && !children.isEmpty()) {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (handler != null && handler.onDown(event, state)) {
                    handle = true;
                }
            }
        }
        // The pointer id is recorded after the children have handled the down.
        pointerId = event.getPointerId(0);
        // Saving here makes the state at touch-down the point that cancelAnimations later
        // restores.
        if (resetEnabled) {
            commitAnimations();
        }
        return handle;
    }

    @CallSuper
    protected final List<AnimatorSet> buildReleaseAnimations(@NonNull MotionEvent event,
                                                             @NonNull TouchGestureTracker.TouchState state,
                                                             @IntRange(from = 0) long duration) {
        // With animations disabled the caller gets null rather than an empty list.
        List<AnimatorSet> animatorSetList = animationsEnabled ? new ArrayList<AnimatorSet>() : null;
        for (TransformController controller : targets) {
            final TransformController.ViewportConfig config = controller.config;
            // Animation needs animations enabled, a live view, a positive duration and fling
            // enabled on this target's config; otherwise every correction below is applied
            // immediately.
            final boolean makeAnim = (animationsEnabled
                    && viewRef.get() != null
                    && duration > 0)
                    & config.isEnableFling();
            AnimatorSet animatorSet = makeAnim
                    ? new AnimatorSet().setDuration(duration)
                    : null;
            ValueAnimator translateAnim = null;
            ValueAnimator scaleAnim = null;
            // 适配产生的缩放
            final float scale = MatrixMath.getScale(controller.matrix);
            // Example: strict mode with min 1 and max 3 and a current scale of 4 gives a target of
            // 3; the scale animator runs from 4 to 3, or without one zoomBy(0.75) jumps there
            // directly.
            float targetScale = scale;
            if (config.isStrictMode()) {
                final float maxScale = config.getMaxScale();
                final float minScale = config.getMinScale();
                if (scale > maxScale) {
                    targetScale = maxScale;
                } else if (scale < minScale) {
                    targetScale = minScale;
                }
            }
            if (targetScale != scale) {
                ScaleAnimator scaleAnimator;
                if (makeAnim && (scaleAnimator = scaleAnimators.get(controller)) != null) {
                    scaleAnim = scaleAnimator.setEndScale(targetScale).createAnimator(null);
                }
                if (scaleAnim == null) {
                    controller.zoomBy(targetScale / scale);
                }
                // limitScale runs whether or not an animation was started.
                controller.limitScale();
            }
            // 检查矩阵当前变化及产生的平移动画
            if (config.isEnableTranslate()) {
                float[] shortest = new float[2];
                // Asks the config how far the target must move when no extra move is requested; a
                // nonzero value on either axis means a correction is needed.
                config.clampedDelta(0, 0, shortest);
                if (shortest[0] != 0 || shortest[1] != 0) {
                    TranslateAnimator translateAnimator;
                    // 正产做动画
                    if (makeAnim && (translateAnimator = translateAnimators.get(controller)) != null) {
                        translateAnim = translateAnimator
                                .setTarget(shortest[0], shortest[1])
                                .createAnimator(null);
                    }
                    // 不支持动画执行则会直接复位
                    if (translateAnim == null) {
                        controller.translate(shortest[0], shortest[1]);
                    }
                }
            }
            // 动画集合运行
            if (animatorSetList != null &&
                    animatorSet != null &&
                    (scaleAnim != null || translateAnim != null)) {
                // The set is kept and started only if at least one animator was built; otherwise
                // the corrections above were already applied directly.
                animatorSetList.add(animatorSet);
                if (scaleAnim != null && translateAnim != null) {
                    animatorSet.playTogether(scaleAnim, translateAnim);
                } else if (scaleAnim == null) {
                    animatorSet.play(translateAnim);
                } else {
                    animatorSet.play(scaleAnim);
                }
                animatorSet.start();
            }
        }
        return animatorSetList;
    }

    @CallSuper
    protected boolean onMove(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        // On each move the root first restores the saved state, so what the children apply counts
        // from the state saved on down, not from the previous move.
        if (needsAnimation && resetEnabled) {
            cancelAnimations(enableRotate);
        }
        boolean handle = false;
        if (children != null && !children.isEmpty()) {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (handler != null && handler.onMove(event, state)) {
                    handle = true;
                }
            }
        }
        return handle;
    }

    @CallSuper
    protected void onPointerDown(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        if (children != null && !children.isEmpty()) {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (handler != null) {
                    handler.onPointerDown(event, state);
                }
            }
        }
    }

    @CallSuper
    protected void onPointerUp(@NonNull MotionEvent event, @NonNull TouchGestureTracker.TouchState state) {
        if (children != null && !children.isEmpty()) {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (handler != null) {
                    handler.onPointerUp(event, state);
                }
            }
        }
    }

    public List<AnimatorSet> handleTouch(@NonNull MotionEvent event,
                                         @NonNull TouchGestureTracker.TouchState state) {
        // With animations off the duration is 0, which makes buildReleaseAnimations apply
        // corrections without animating.
        return dispatchEvent(event, state, animationsEnabled ? DEFAULT_DURATION : 0);
    }

    @Nullable
    public List<AnimatorSet> dispatchEvent(@NonNull MotionEvent event,
                                      @NonNull TouchGestureTracker.TouchState state,
                                      long duration) {
        // Masking with 0xFF removes the pointer-index bits, so POINTER_DOWN and POINTER_UP match
        // whichever pointer caused them.
        final int action = event.getAction() & 0xFF;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onDown(event, state);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(event, state);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event, state);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(event, state);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only UP and CANCEL return a list; every other action returns null.
                return buildReleaseAnimations(event, state, animationsEnabled ? duration : 0);
        }
        return null;
    }

    /**
     * Restore every target to its saved state.
     * 恢复保存的位置状态
     */
    public void cancelAnimations(boolean resetRotation) {
        for (TransformController controller : targets) {
            if (controller != null) {
                controller.restore();
            }
        }
    }

    /**
     * Commit current state values as new resting positions.
     * 保存当前状态作为复位状态
     */
    public void commitAnimations() {
        for (TransformController controller : targets) {
            if (controller != null) {
                controller.save();
            }
        }
    }

    /**
     * Set whether targets are saved on down and restored while moving.
     *
     * @param resetEnabled flag for resetting
     */
    public void setResetEnabled(boolean resetEnabled) {
        this.resetEnabled = resetEnabled;
    }

    /**
     * Set whether the handler should animate gesture action release.
     *
     * @param animationsEnabled animations will be built and run.
     */
    public GestureHandler setAnimationsEnabled(boolean animationsEnabled) {
        this.animationsEnabled = animationsEnabled;
        return this;
    }

    /**
     * Set the basic flags used to set internal behavior.
     * 设置移动与缩放开关
     */
    public void setBasicFlags(boolean moveEnabled,
                              boolean zoomEnabled) {
        setFlags(moveEnabled, false, zoomEnabled, false);
    }

    public void setFlags(boolean moveEnabled,
                         boolean rotateEnabled,
                         boolean zoomEnabled,
                         boolean scaleEnabled) {
        this.enableMove = moveEnabled;
        this.enableRotate = rotateEnabled;
        this.enableZoom = zoomEnabled;
        this.enableScale = scaleEnabled;
        // 三个标志位中任意两个设定之后会直接会导致无法引起位姿变化的情况
        // 则需要做还原动画
        needsAnimation = !rotateEnabled && moveEnabled || !scaleEnabled && zoomEnabled;
        if (children != null && !children.isEmpty()) {
            for (int index = children.size() - 1; index >= 0; index--) {
                GestureHandler handler = children.get(index);
                if (handler != null) {
                    // Children get the same flags, and they pass them on to their own children.
                    handler.setFlags(enableMove, enableRotate, enableZoom, enableScale);
                }
            }
        }
    }

}
