/*
 * Base for render components whose prepare and stop run as tasks posted to the engine, with a
 * string state that moves between not prepared and prepare finished. prepareWithCallback posts a
 * PrepareTask and returns at once. stopWithCallback posts a StopTask and then blocks on a
 * two-party CyclicBarrier until that task reaches finishStop. Subclasses supply getName2,
 * onPrepare and onStop, and report frames through notifyEvent and notifyData; each notification
 * walks the one listeners list in the order the listeners were added.
 */
package com.renvozo.library.lifecycle;

import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

public abstract class RenderLifecycle {
    protected static final String STATE_NOT_PREPARED = "STATE_NOT_PREPARED";
    protected static final String STATE_PREPARE_FINISH = "STATE_PREPARE_FINISH";

    private EngineEventReporter listener;

    private final List<LifecycleListener> listeners = new ArrayList<>();

    protected final EngineController engineProvider;

    /**
     * Written by finishPrepare and finishStop from the posted tasks, and read by those tasks to
     * choose their branch; a new instance starts not prepared.
     */
    protected String state = STATE_NOT_PREPARED;
    /**
     * Raised by markStopping; cleared by prepareWithCallback, by stopWithCallback when the engine
     * is disabled, and by StopTask after its run.
     */
    protected boolean stopping;

    /**
     * Two parties: the thread calling stopWithCallback and the StopTask calling finishStop. No
     * barrier action is given, so tripping it only releases both.
     */
    private final CyclicBarrier barrier = new CyclicBarrier(2);

    public void setListener(EngineEventReporter analytics) {
        this.listener = analytics;
    }

    /**
     * Frees what the component keeps between frames; the base keeps nothing, components with
     * caches override it.
     */
    public void release() {
    }

    public RenderLifecycle(EngineController engineProvider) {
        this.engineProvider = engineProvider;
    }

    /**
     * Package-level bridge that lets PrepareTask, a separate class, reach the private
     * notifyAlreadyPrepared; invokeFinishStop does the same for StopTask.
     */
    static void dispatchAlreadyPrepared(RenderLifecycle lifecycle) {
        lifecycle.notifyAlreadyPrepared();
    }

    static void invokeFinishStop(RenderLifecycle lifecycle) {
        lifecycle.finishStop();
    }

    /**
     * externally call ,set is stopping true
     */
    public void markStopping() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getName2(), "[LifeCycle]set stopping true");
        }
        // Only the flag changes here; no task is posted and the state is left as it is.
        setStopping(true);
    }

    public void stop() {
        stopWithCallback(null);
    }

    public void stopWithCallback(final Runnable runnable) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getName2(), "[LifeCycle]stop start:" + getName2());
        }
        // When the engine is disabled nothing is posted and nothing waits, so no onStopped reaches
        // listeners and only the stopping flag is cleared.
        if (engineProvider.isEnabled()) {
            // Resetting before each post starts a fresh barrier generation, so a barrier broken by
            // an earlier interrupted wait does not make this await fail at once.
            barrier.reset();

            final long startNanos = TimeUtils.currentNanos();
            boolean result = postAction(new StopTask(this, getName2() + "-stop",
                    startNanos, runnable));
            if (CameraLog2.isEnabled() && !result) {
                CameraLog2.warn(getName2(), "[LifeCycle]stop but post result is false:"
                        + getName2());
            }
            try {
                // 主线程休眠到渲染线程执行结束
                // barrier.await() 会阻塞调用者的线程，期望会等到渲染线程执行完 StopTask 的代码，进入 finishStop 会对本次的 barrier 调用 await()，
                // 当达到 2 个实例（本 barrier 设置的初始值）时会触发 barrier 尝试唤醒这两个实例，继而会执行 barrier 中指定的 Runnable
                // 对于本 RenderLifecycle 来说，是不会指定，只会把阻塞的线程集合继而唤醒即可，在此之前，渲染线程需要完成StopTask的代码逻辑，因此此处成为 stop 操作的等待点
                barrier.await();
            } catch (InterruptedException e) {
                // Interruption is printed and the thread's interrupt status is restored; a broken
                // barrier is only printed.
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(getName2(), "[LifeCycle]stop complete:" + getName2());
            }
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(getName2(), "[LifeCycle]stop :" + getName2() + " error,"
                        + "provider state is " + engineProvider.getState() + ""
                        + ",renderPartner state is " + state);
            }
            setStopping(false);
        }

    }

    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    /**
     * Hears the component's run (prepared = started, prepared again = resumed, stopped) and its
     * frames (events = errors, data = finished) through a LifecycleListener.
     */
    public void setFrameFlowListener(final FrameFlowListener flowListener) {
        // Each call adds one more adapter and this class offers no way to remove it, so
        // registering the same listener twice delivers every callback to it twice. Only these five
        // calls are forwarded; the default methods of FrameFlowListener are never called through
        // the adapter.
        addListener(new LifecycleListener() {
            @Override
            public void onPrepared() {
                flowListener.onStarted();
            }

            @Override
            public void onEvent(int event, FrameContext renderCtx, String msg) {
                flowListener.onFrameError(event, renderCtx, msg);
            }

            @Override
            public void onData(int event, FrameContext renderCtx) {
                flowListener.onFrameFinished(event, renderCtx);
            }

            @Override
            public void onAlreadyPrepared() {
                flowListener.onResumed();
            }

            @Override
            public void onStopped() {
                flowListener.onStopped();
            }
        });
    }

    public String getTag() {
        return getName2();
    }

    public void setStopping(boolean stopping) {
        this.stopping = stopping;
    }

    /**
     * return isPrepareFinished bool or not
     *
     * @return bool
     */
    protected boolean isPrepareFinished() {
        return STATE_PREPARE_FINISH.equals(state);
    }

    /**
     * 通知有类型的事件
     *
     * @param tag       标记
     * @param renderCtx 持有信息
     * @param msg       消息
     */
    protected void notifyEvent(int tag, FrameContext renderCtx, String msg) {
        // The size is read once before the loop, so a listener added during dispatch is not called
        // in that pass.
        for (int i = 0, size = listeners.size(); i < size; ++i) {
            listeners.get(i).onEvent(tag, renderCtx, msg);
        }
    }

    /**
     * 通知数据
     *
     * @param data      数据类型
     * @param renderCtx 渲染上下文
     */
    protected void notifyData(int data, FrameContext renderCtx) {
        for (int i = 0, size = listeners.size(); i < size; ++i) {
            listeners.get(i).onData(data, renderCtx);
        }
    }

    /**
     * 通知监听者完成了prepare，这个方法并不是prepare的结束方法，而是用于通知监听者们完成了prepare
     */
    protected void notifyPrepared() {
        for (int i = 0, size = listeners.size(); i < size; ++i) {
            listeners.get(i).onPrepared();
        }
    }

    /**
     * 获取所有监听者，暴露给子类使用
     *
     * @return List<LifecycleListener>
     */
    protected List<LifecycleListener> getListeners() {
        // Returns the live list rather than a copy, so changes a subclass makes through it affect
        // every later notification.
        return listeners;
    }

    public abstract String getName2();

    protected abstract void onPrepare();

    protected abstract void onStop();

    /**
     * @return true if posted, false if the engine is not available
     */
    protected boolean tryPostAction(NamedRunnable runnable) {
        if (engineProvider.isEnabled()) {
            engineProvider.runOnThread(runnable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return true if posted, false if the engine is not available
     */
    protected boolean postAction(NamedRunnable runnable) {
        // Uses the engine's ordinary post, so the task is queued behind earlier work;
        // postNamedAction puts the task at the front of the queue instead.
        if (engineProvider.isEnabled()) {
            engineProvider.post(runnable);
            return true;
        }
        // prepareWithCallback ignores the returned false, so with a disabled engine no PrepareTask
        // runs and no listener is told.
        if (CameraLog2.isEnabled()) {
            CameraLog2.error(getName2(), "want to post action:" + runnable.getThreadName() + "," +
                    "mEngineProvider is not available");
        }
        return false;
    }

    public void prepare() {
        prepareWithCallback(null);
    }

    public void prepareWithCallback(final Runnable runnable) {
        // Cleared before the post, so a prepare that follows markStopping clears the mark even
        // when the post fails.
        setStopping(false);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getName2(), "[LifeCycle]prepare start:" + getName2());
        }
        postAction(new PrepareTask(this, getName2() + "-prepare", runnable));
    }

    protected void finishPrepare() {
        // The state is set before listeners are notified, so a listener that checks
        // isPrepareFinished inside onPrepared sees true.
        state = STATE_PREPARE_FINISH;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getName2(), "[LifeCycle]prepare end:" + getName2());
        }
        notifyPrepared();
    }

    private void finishStop() {
        // Set before the barrier wait, so by the time stopWithCallback returns the state already
        // reads not prepared.
        state = STATE_NOT_PREPARED;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getName2(), "[LifeCycle]runStop end:" + getName2());
        }
        try {
            // 与 stopWithCallback 中等待的调用者线程汇合
            barrier.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (BrokenBarrierException e) {
            e.printStackTrace();
        }
        notifyStopped();
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getName2(), "[LifeCycle]stop end");
        }
    }

    protected boolean postSimpleAction(NamedRunnable runnable) {
        return postNamedAction(runnable, null);
    }

    protected boolean postNamedAction(NamedRunnable runnable, String logName) {
        if (engineProvider.isEnabled()) {
            engineProvider.postAtFrontOfQueue(runnable);
            return true;
        }
        String logTag = getName2();
        // Unlike postAction, this error is not guarded by CameraLog2.isEnabled(). Coming from
        // postSimpleAction, logName is null, so the message reads "want to post
        // action:null,mEngineProvider is not available".
        CameraLog2.error(logTag, "want to post action:" + logName + "," +
                "mEngineProvider is not available");
        return false;
    }

    /**
     * 已经 prepare 完成时再次执行 prepare，通知监听者
     */
    private void notifyAlreadyPrepared() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(getName2(), "dispatcherAlreadyPrepareFinish");
        }
        int size = listeners.size();
        // Reached only when PrepareTask finds the state already finished; onPrepared is not sent
        // again.
        for (int index = 0; index < size; index++) {
            listeners.get(index).onAlreadyPrepared();
        }
    }

    private void notifyStopped() {
        int size = listeners.size();
        for (int index = 0; index < size; index++) {
            listeners.get(index).onStopped();
        }
    }

    /**
     * A component's run and the frames it hands on; see setFrameFlowListener.
     */
    public interface FrameFlowListener {
        void onStarted();

        void onResumed();

        void onStopped();

        void onFrameError(int code, FrameContext frame, String message);

        void onFrameFinished(int code, FrameContext frame);

        default void onFrameSkipped(FrameContext frame) {
        }

        default void onFrameAvailable() {
        }

        /** The renderer's output of a frame; z is true when it was rendered for a capture. */
        default void onRenderOutput(com.renvozo.library.render.core.RenderOutput output, boolean z) {
        }
    }

    /**
     * 生命周期监听器
     */
    public interface LifecycleListener {
        /**
         * 空闲状态
         */
        int STATUS_IDLE = 0;
        /**
         * 失败状态
         */
        int STATUS_FAILED = -1;
        /**
         * 终止状态
         */
        int STATUS_CANCELLED = -2;

        /**
         * 已经执行完了prepare
         */
        void onPrepared();

        /**
         * 带有类型或者信息的事件
         *
         * @param event     事件类型
         * @param renderCtx 渲染信息
         * @param msg       msg
         */
        void onEvent(int event, FrameContext renderCtx, String msg);

        /**
         * 通知数据
         *
         * @param event     event
         * @param renderCtx 渲染上下文
         */
        void onData(int event, FrameContext renderCtx);

        /**
         * Sent in place of onPrepared when prepare is requested on a lifecycle that is already
         * prepared.
         */
        void onAlreadyPrepared();

        void onStopped();
    }
}
