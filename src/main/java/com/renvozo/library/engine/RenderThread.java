/*
 * Abstract base for a render thread that owns either its own handler thread or a borrowed handler,
 * plus an EGL display with a 1x1 offscreen surface and an ordered listener list. Its lifecycle is
 * a string state. startThread moves THREAD_QUITED to THREAD_RUNNING, and prepareEglCore posts
 * PrepareTask to reach GL_CREATED. releaseEglCore posts ReleaseEglTask to go back to
 * THREAD_RUNNING, and releaseEglThread returns to THREAD_QUITED. While the thread is quit,
 * listener changes go straight to the list; otherwise they are posted as tasks.
 */
package com.renvozo.library.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.render.core.annotation.ThreadAffinity;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.egl.OffscreenSurface;
import com.renvozo.library.egl.ResourceLifecycle;
import com.renvozo.library.image.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 为render模块提供的渲染线程封装
 */
public abstract class RenderThread implements EngineController {

    public interface ThreadCallback {
        @ThreadAffinity
        void onThreadEvent();
    }

    private final String tag;


    /**
     * Volatile because getState, isReady, attach and detach read it from any thread. Writes come
     * from render-thread tasks and from callers of releaseEglThread and shareThreadAndEglCore.
     */
    protected volatile String state = "THREAD_QUITED";
    /**
     * Null before startThread, after releaseEglThread and while a borrowed handler is in use;
     * startThread refuses to run while it is set.
     */
    private HandlerThreadEngine messageThread = null;
    /**
     * Target of every post; while it is null, post returns false and postAtFrontOfQueue drops the
     * runnable.
     */
    private Handler handler = null;
    private OffscreenSurface eglSurface;
    protected EglDisplay eglCore;
    private EngineEventReporter threadMonitor;

    /**
     * 共享的eglCore，eglCore为空时分发给监听者
     */
    protected EglDisplay sharedEglCore;
    /**
     * Guarded by synchronizing on the list itself. Every loop walks from index 0, so listeners
     * added with foreground true are called first.
     */
    protected final List<EngineListener> listeners = new ArrayList<>();
    /**
     * Name and start time of the task now running, both null between tasks; set only through
     * setThreadName.
     */
    private String currentTaskName;
    private Long callTime;

    public RenderThread(String tag) {
        this.tag = tag;
    }

    static OffscreenSurface getEglSurface(RenderThread renderThread) {
        return renderThread.eglSurface;
    }

    static OffscreenSurface setEglSurface(RenderThread renderThread, OffscreenSurface eglSurface) {
        renderThread.eglSurface = eglSurface;
        return eglSurface;
    }

    static String getTag2(RenderThread renderThread) {
        return renderThread.tag;
    }

    static Handler getHandlerOf(RenderThread renderThread) {
        return renderThread.handler;
    }

    /**
     * Only NamedRunnable instances are wrapped for name tracking; a plain Runnable is posted
     * unchanged and records no name.
     */
    private Runnable wrapRunnable(Runnable runnable) {
        if (runnable instanceof NamedRunnable) {
            return new RunnableWrapperTask(this, ((NamedRunnable) runnable).getThreadName(), runnable);
        } else {
            return runnable;
        }
    }

    /**
     * Calls onEglCoreSet on every listener in order while holding the list lock; the argument may
     * be null.
     */
    public void dispatchEglCore(EglDisplay eglCore) {
        synchronized (listeners) {
            List<EngineListener> curListeners = this.listeners;
            int size = curListeners.size();
            for (int i = 0; i < size; i++) {
                curListeners.get(i).onEglCoreSet(eglCore);
            }
        }
    }

    /**
     * The build happens later on the render thread. With no handler the post returns false and
     * nothing happens, and PrepareTask ignores the request unless state is THREAD_RUNNING.
     */
    public void prepareEglCore(ResourceLifecycle lifecycle) {
        post(new PrepareTask(this, getTag() + "-prepareEglCore", lifecycle));
    }

    /**
     * 启动渲染线程
     */
    public void startThread() {
        // Both checks are needed: state stays THREAD_QUITED until the posted state change runs,
        // and during that window only the non-null messageThread blocks a second start.
        if ("THREAD_QUITED".equals(state) && messageThread == null) {
            messageThread = new HandlerThreadEngine(tag) {
                @Override
                public void beforeDispatch(Message msg) {
                    AnrTracer.recordExit(46107);
                    super.beforeDispatch(msg);
                    if (CameraLog.isEnabled() && msg.getCallback() != null) {
                        CameraLog.logInfo(RenderThread.this.getTag(), "runnable start: " + msg.getCallback());
                    }
                    AnrTracer.recordEnter(46107);
                }

                @Override
                public void afterDispatch(Message msg) {
                    AnrTracer.recordExit(46108);
                    super.afterDispatch(msg);
                    if (CameraLog.isEnabled() && msg.getCallback() != null) {
                        CameraLog.logInfo(RenderThread.this.getTag(), "runnable complete: " + msg.getCallback());
                    }
                    AnrTracer.recordEnter(46108);
                }
            };
            messageThread.createThread();
            startMessageThread();
            // onHandlerReady is delivered synchronously on the calling thread, not on the render
            // thread.
            synchronized (listeners) {
                List<EngineListener> curListeners = listeners;
                int size = curListeners.size();
                for (int i = 0; i < size; i++) {
                    if (listeners.get(i) instanceof EngineLifecycleCallback) {
                        EngineLifecycleCallback callback = (EngineLifecycleCallback) listeners.get(i);
                        callback.onHandlerReady(handler);
                    }
                }
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getTag(), "[LifeCycle]thread started");
            }
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logDebug(getTag(), "[LifeCycle]onCreate,but state is " + state);
            }
        }
    }

    /**
     * The caller is never the new thread, so changeState posts the switch to THREAD_RUNNING, and
     * until it runs, attach still edits the list directly. The queue runs in order, so a
     * prepareEglCore called right after startThread lands behind that task and sees
     * THREAD_RUNNING.
     */
    private void startMessageThread() {
        messageThread.start();
        handler = messageThread.getHandler();
        changeState("THREAD_RUNNING");
    }


    /**
     * notify lifecycle release eglCore
     */
    protected void releaseEglCore() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(getTag(), "trigger releaseEGLCore");
        }
        post(new ReleaseEglTask(this, getTag() + "-releaseEGLCore"));
    }

    /**
     * 释放egl线程,后续需重新startThread
     */
    protected void releaseEglThread() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(getTag(), "[LifeCycle]release egl thread start");
        }
        if (!"THREAD_RUNNING".equals(state)) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logDebug(getTag(), "[LifeCycle]try release egl thread error, current state is " + state);
            }
        }

        // State is written directly on the calling thread, and a wrong earlier state is only
        // logged. The thread is quit and the handler cleared, so later posts return false. The
        // listener list is kept, and eglCore and eglSurface are left as they are.
        state = "THREAD_QUITED";
        if (messageThread != null) {
            messageThread.quit();
            messageThread = null;
        }
        handler = null;
        synchronized (listeners) {
            List<EngineListener> curListeners = listeners;
            int size = curListeners.size();
            for (int i = 0; i < size; i++) {
                if (listeners.get(i) instanceof EngineLifecycleCallback) {
                    EngineLifecycleCallback callback = (EngineLifecycleCallback) listeners.get(i);
                    callback.onStageRelease();
                }
            }
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(getTag(), "[LifeCycle]release egl thread end");
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setMonitor(EngineEventReporter reporter) {
        this.threadMonitor = reporter;
    }

    /**
     * 共享线程及eglCore，该callback中的线程及eglcore赋值为当前对象，进行管理
     *
     * @param handler  共享线程的handler
     * @param eglDisplay 共享的eglCore
     */
    public void shareThreadAndEglCore(Handler handler, EglDisplay eglDisplay) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(getTag(), "[LifeCycle]shareThreadAndEglCore");
        }
        // A thread this object started is quit and dropped. From now on posts go to the borrowed
        // handler, and isRunning compares loopers.
        if (this.messageThread != null) {
            this.messageThread.quit();
        }
        // THREAD_RUNNING lets a later prepareEglCore build this object's own display on the
        // borrowed thread. sharedEglCore is what EnginePrepareAfterTask dispatches when eglCore is
        // null.
        state = "THREAD_RUNNING";
        sharedEglCore = eglDisplay;
        messageThread = null;
        this.handler = handler;
    }

    @Override
    public void prepare() {
        // Only in GL_CREATED does a surface exist to make current; other states log and return.
        if (!"GL_CREATED".equals(state)) {
            CameraLog2.logDebug(getTag(), "call syncMakeDefaultEglCurrent, state error! the curr state is " + state);
            return;
        }

        if (eglSurface != null) {
            eglSurface.makeCurrent();
        }
    }

    @Override
    public void attach(@NonNull EngineListener listener) {
        addListenerInternal(listener, false);
    }

    /**
     * While the thread is quit, the list is edited on the caller's thread and duplicates are
     * ignored. Otherwise an AddListenerTask is posted, and if that post fails the listener is
     * never added. foreground true inserts at index 0.
     */
    public void addListenerInternal(@NonNull EngineListener callback, boolean foreground) {
        if ("THREAD_QUITED".equals(state)) {
            synchronized (listeners) {
                if (listeners.contains(callback)) {
                    return;
                }
                if (foreground) {
                    listeners.add(0, callback);
                } else {
                    listeners.add(callback);
                }
            }
        } else {
            post(new AddListenerTask(this, getTag() + "-addEngineListener", callback, foreground));
        }
    }

    /**
     * Sends onEngineReady to every listener; PrepareTask calls it just before building the
     * display.
     */
    public void notifyEngineStart() {
        synchronized (listeners) {
            List<EngineListener> curListeners = listeners;
            int size = curListeners.size();
            for (int i = 0; i < size; i++) {
                curListeners.get(i).onEngineReady();
            }
        }
    }

    /**
     * Runs the StateChangeTask inline on the render thread and otherwise posts it, so the new
     * state is visible only after that task runs.
     */
    protected void changeState(String newState) {
        runOnThread(new StateChangeTask(this, "changeState:" + newState, newState));
    }

    /**
     * Sends onStageStart to lifecycle callbacks; PrepareTask calls it when building the display
     * throws.
     */
    public void notifyEglCreated() {
        synchronized (listeners) {
            List<EngineListener> copyListeners = listeners;
            int size = copyListeners.size();
            for (int i = 0; i < size; i++) {
                EngineListener callback = copyListeners.get(i);
                if (callback instanceof EngineLifecycleCallback) {
                    EngineLifecycleCallback lifecycle = (EngineLifecycleCallback) callback;
                    lifecycle.onStageStart();
                }
            }
        }
    }

    @Override
    public void detach(@NonNull EngineListener listener) {
        // When the thread is quit, the listener is removed directly with no callbacks. Otherwise
        // RemoveListenerTask removes it on the render thread after the release callbacks.
        if (!"THREAD_QUITED".equals(state)) {
            post(new RemoveListenerTask(this, getTag() + "-removeEngineListener", listener));
        } else {
            synchronized (listeners) {
                if (listeners.contains(listener)) {
                    listeners.remove(listener);
                }
            }
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns the lifecycle state string: "THREAD_QUITED", "THREAD_RUNNING" or "GL_CREATED".
     */
    @Override
    public String getState() {
        return state;
    }

    @Override
    public EglDisplay getEglCore() {
        return eglCore;
    }

    @Override
    public EglDisplay getSharedEglCore() {
        return sharedEglCore;
    }

    @Override
    public boolean isReady() {
        return "GL_CREATED".equals(state);
    }

    @Override
    public void runOnThread(Runnable runnable) {
        // On the render thread the runnable runs synchronously, with a NamedRunnable's name and
        // start time recorded around it and cleared afterwards. From other threads it is posted,
        // and wrapRunnable does the same bookkeeping.
        if (isRunning()) {
            final boolean named = runnable instanceof NamedRunnable;
            if (named) {
                setThreadName(((NamedRunnable) runnable).getThreadName());
            }
            runnable.run();
            if (named) {
                setThreadName(null);
            }
        } else {
            post(runnable);
        }
    }

    @Override
    public void setThreadName(String threadName) {
        this.currentTaskName = threadName;
        // callTime is null whenever no name is set, so getTimestamp gives the current task's start
        // or null.
        callTime = threadName != null ? TimeUtils.currentNanos() : null;
    }

    @Override
    public String getTagName() {
        return currentTaskName;
    }

    @Override
    public Long getTimestamp() {
        return callTime;
    }

    /**
     * Posts to the front of the queue with no delay. It does nothing when no handler exists.
     */
    @Override
    public void postAtFrontOfQueue(Runnable runnable) {
        final Handler handler = getHandler();
        if (handler != null) {
            handler.postAtFrontOfQueue(wrapRunnable(runnable));
        }
    }

    @Override
    public boolean isRunning() {
        // With its own thread, only that thread counts. With a borrowed handler, the current
        // looper must be the handler's; with neither, this is false.
        if (messageThread != null) {
            return messageThread.isCurrentThread();
        }
        return handler != null && handler.getLooper() == Looper.myLooper();
    }

    @Override
    public boolean isEnabled() {
        return !"THREAD_QUITED".equals(state);
    }

    /**
     * Posts the runnable to the tail of the render thread's queue. It returns false when no
     * handler exists or the post fails.
     */
    @Override
    public boolean post(Runnable runnable) {
        Handler handler = getHandler();
        if (handler != null) {
            return handler.post(wrapRunnable(runnable));
        }
        return false;
    }

    @Override
    public StackTraceElement[] getThreadStackTrace() {
        if (messageThread != null) {
            return messageThread.getThreadStackTrace();
        }
        return null;
    }
}
