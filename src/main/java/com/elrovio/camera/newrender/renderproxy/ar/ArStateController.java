/*
 * Debounced state machine for AR hint states, driven by kernel callbacks and by calls from
 * ArRenderProxy. Changes go through transitionTo, which applies a state at once, delays entry into
 * state 1 by 200 ms, or delays leaving state 1 by 800 ms, and each time clears earlier tasks
 * queued on the main-thread handler. Each applied state is reported to the presenter of the weakly
 * held proxy, and the AR core type in its makeup parameter picks the state that touch activity
 * leads to. Freeze and recovery post their timed tasks right after their own transition.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.os.Handler;
import android.os.Looper;

import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.arkernelinterface.callback.ARKernelCallback;

import java.lang.ref.WeakReference;

/**
 * AR 提示状态机，状态切换带防抖
 */
class ArStateController implements ARKernelCallback {

    // 标记当前状态
    @ARKernelUtils.ArState
    private volatile int state = 0;

    /**
     * A target that has been scheduled but may not have been applied yet; transitionTo skips a
     * request that matches this target.
     */
    @ARKernelUtils.ArState
    private volatile int pendingState = 0;


    /**
     * Bound to the main looper, so delayed tasks run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private WeakReference<ArRenderProxy> owner;
    /**
     * Last undo flag from the kernel; with AR core type 1 it decides whether touch activity shows
     * state 3 or 0.
     */
    private boolean canUndo;
    private boolean recoveryScheduled;


    private boolean inFreezeState;

    private volatile boolean touchActive;
    private boolean animating;

    @Override
    public void isInFreezeState(boolean inFreez) {

        if (!inFreez) {
            inFreezeState = false;
            transitionTo(0);
        } else {
            if (!inFreezeState) {
                transitionTo(0);
                // Posted after transitionTo because transitionTo clears every queued task; only
                // the first freeze report in a row schedules it.
                handler.postDelayed(new FreezeTimeoutTask(this), 2000);
            }
            inFreezeState = true;
        }
    }

    @Override
    public void isInPainting(boolean painting) {
        Debug.P("jdoe", "isInPainting");
    }

    @Override
    public void isExistLastPaintCanUndo(boolean existUndo) {

        ArRenderProxy proxy = owner.get();
        if (proxy != null && proxy.getMakeupParam() != null) {
            proxy.getPresenter().setCanUndo(existUndo);

            canUndo = existUndo;

            // Undo changes affect the hint only while touch is active and the AR core type is 1:
            // an available undo gives 3, none gives 0.
            if (touchActive && proxy.getMakeupParam().getArCoreType() == 1) {
                if (existUndo) {
                    transitionTo(3);
                } else {
                    transitionTo(0);
                }
            }
        }
    }

    ArStateController(ArRenderProxy proxy) {
        owner = new WeakReference<>(proxy);
    }

    private void startRecoveryTimer() {
        transitionTo(5);

        // Posted after transitionTo(5), since that call empties the handler queue.
        handler.postDelayed(new RecoveryTimeoutTask(this), 2500);

    }

    private void setIdle() {
        transitionTo(0);
    }

    private void applyState(ArRenderProxy proxy, @ARKernelUtils.ArState int newState) {
        proxy.getPresenter().updateArState(newState);
        state = newState;
    }

    @Override
    public void internalTimerCallback(float a, float b) {

    }

    @Override
    public long face3DReconstructorGetPerspectMVPCallback(int width, float height, int index, boolean enable) {
        return 0;
    }

    @Override
    public long face3DReconstructorGetMeanFaceCallback() {
        return 0;
    }

    @Override
    public long face3DReconstructorGetNeuFaceCallback(int size) {

        return 0;
    }

    @Override
    public void face3DReconstructorCallback(int size, int number, int state, boolean backgroundMeshEnable, boolean initFinished, long renderTexture) {

    }

    public void startRecovery() {
        startRecoveryTimer();
    }

    public void resetState() {
        setIdle();
    }

    public void updateState(ArRenderProxy proxy, @ARKernelUtils.ArState int newState) {
        applyState(proxy, newState);

    }

    public void forceStateUpdate(ArRenderProxy proxy, @ARKernelUtils.ArState int newState) {
        applyStateImmediately(proxy, newState);

    }

    /**
     * 通知新状态，并把待切换状态记为当前状态。
     */
    private void applyStateImmediately(ArRenderProxy proxy, @ARKernelUtils.ArState int newState) {
        recoveryScheduled = false;
        proxy.getPresenter().updateArState(newState);
        state = pendingState;
    }

    /**
     * 清除内部状态与消息队列。
     */
    public void clearHandlerAndState() {
        // Drops every pending task, including freeze and recovery timeouts, then resets both
        // states to 0 without notifying the presenter.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        state = 0;
        pendingState = 0;
    }


    @Override
    public void messageCallback(String key, String value) {

    }

    public void setTouchActive(boolean touchActive) {
        ArRenderProxy proxy = owner.get();
        if (proxy != null && proxy.getMakeupParam() != null) {
            this.touchActive = touchActive;
            if (touchActive) {
                // Type 1 with an undo available falls through to the last branch and goes to 0.
                if (proxy.getMakeupParam().getArCoreType() == 1 && !canUndo) {
                    transitionTo(3);
                } else if (proxy.getMakeupParam().getArCoreType() == 2) {
                    if (!inFreezeState) {
                        transitionTo(4);
                    } else {
                        // While frozen, a current state of 5 is kept rather than replaced by 0.
                        if (state != 5) {
                            transitionTo(0);
                        }
                    }
                } else if (proxy.getMakeupParam().getArCoreType() == 3) {
                    if (!animating) {
                        transitionTo(6);
                    } else {
                        transitionTo(0);
                    }

                } else {
                    transitionTo(0);
                }
            } else {
                // Inactive touch requests state 1, which transitionTo applies only after 200 ms.
                transitionTo(1);
            }
        }
    }

    public void setAnimating(boolean animating) {
        if (animating == this.animating) return;
        this.animating = animating;
    }


    /**
     * 状态切换的统一入口，处理防抖。
     */
    public void transitionTo(@ARKernelUtils.ArState int newState) {
        // With no live proxy nothing changes, since the presenter is reached through it.
        ArRenderProxy proxy = owner.get();
        if (proxy == null) {
            return;
        }

        // 如果即将目标就是这个状态，不用重复切换
        if (newState == pendingState) {
            return;
        }

        // Any new target cancels all queued tasks, so only the latest delayed transition can still
        // fire. Example: target 1 requested on every frame posts one task, because later equal
        // requests return early while the pending state is 1.
        recoveryScheduled = false;
        handler.removeCallbacksAndMessages(null);
        if (newState == 1) {
            pendingState = newState;
            // 延迟200ms切换，防抖
            handler.postDelayed(new DelayedStateTask(this, proxy, newState), 200);
        } else if (state == 1) {
            // 当前状态为 1 时延迟切换
            pendingState = newState;
            if (!recoveryScheduled) {
                recoveryScheduled = true;
                // 延迟800ms切换，防抖
                handler.postDelayed(new DebouncedStateTask(this, proxy, newState), 800);
            }
        } else {
            // 立即生效
            proxy.getPresenter().updateArState(newState);
            // Immediate changes also set the pending state, so a repeat of the same target is
            // skipped.
            state = newState;
            pendingState = newState;
        }

    }
}
