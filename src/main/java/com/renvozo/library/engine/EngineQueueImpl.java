/*
 * Runs a chain of up to four EGL render engines and coordinates their setup and teardown.
 * startEglThreads puts the engines in a queue and gives each one an EngineWorker that knows its
 * own index. setCallback then prepares engine 0, and that engine passes its context on to the
 * other engines. The ready callback fires once the last of them has finished preparing.
 * releaseEglCore releases the engines from the last one back to the first and waits on a two-party
 * barrier until engine 0's worker joins it. finishStages then stops the threads and empties the
 * queue so it can be built again.
 */
package com.renvozo.library.engine;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.PageLifecycleListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.engine.RenderThread.ThreadCallback;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.image.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

public class EngineQueueImpl extends RenderEngine {

    /**
     * The four engines are created once in the constructor and reused across every start and
     * finish cycle. Their position in eglEngineQueue, not their type, decides which one acts as
     * master.
     */
    private final PrimaryEglEngine primaryEglEngine;
    private final RenderEglEngine renderEngine;
    private final RecordEglEngine recordEngine;
    private final ResourceEngine resourceEngine;

    /**
     * Kept index-aligned with eglEngineQueue, because the worker at position i is registered on
     * the engine at position i. finishStages relies on this alignment to detach the right worker
     * from each engine.
     */
    private final List<EngineWorker> workerList = new ArrayList<>();
    private final List<RenderThread> eglEngineQueue = new ArrayList<>();
    private EngineEventReporter engineListener;
    /**
     * autoDraw decides whether resourceEngine joins the queue, and renderEnabled decides whether
     * recordEngine joins. Both are read only while startEglThreads builds the queue, so a change
     * made later takes effect on the next start.
     */
    private boolean autoDraw = true;
    private boolean renderEnabled = true;

    private ThreadCallback masterCallback;
    private final List<ThreadCallback> customCallback = new ArrayList<>();
    private NodesServer parentKernelServer;
    private NodesServer lastKernelServer;
    /**
     * Written by setStartRequested as well as by tryCompleteRelease, so the two paths share one
     * flag.
     */
    private boolean stopped;
    private boolean released;
    /**
     * The two parties are the thread calling releaseEglCore and the worker of engine 0. Neither
     * can pass until both have arrived.
     */
    private final CyclicBarrier prepareBarrier = new CyclicBarrier(2);
    /**
     * Volatile because setCallback writes it on the caller's thread, while the sub engine that
     * finishes preparing last reads it and clears it.
     */
    private volatile ReadyCallback mPreparedCallback;
    private long mPrepareStartTime;
    /**
     * Counts the sub engines that are still preparing. It is guarded by mSyncLock because each sub
     * engine decrements it on its own thread.
     */
    private int mPrepareWaitCount = 0;
    private final Object mSyncLock = new Object();

    protected EngineQueueImpl() {
        primaryEglEngine = new PrimaryEglEngine();
        renderEngine = new RenderEglEngine();
        recordEngine = new RecordEglEngine();
        resourceEngine = new ResourceEngine();
    }

    /**
     * Affects only the next startEglThreads call, where isAvailable decides whether the record
     * engine is added to the queue.
     */
    public void setRenderEnabled(boolean renderEnabled) {
        AnrTracer.enter(46335);
        this.renderEnabled = renderEnabled;
        AnrTracer.exit(46335);
    }

    /**
     * State is reset only after both signals have arrived, and they may come in either order and
     * on separate calls. For example, (true, false) followed later by (false, true) resets on the
     * second call. A repeated signal just sets its flag again.
     */
    protected void tryCompleteRelease(boolean internalRelease, boolean kernelRelease) {
        synchronized (this) {
            AnrTracer.enter(46352);
            if (internalRelease) {
                stopped = true;
            }
            if (kernelRelease) {
                released = true;
            }
            if (stopped && released) {
                resetState();
            }
            AnrTracer.exit(46352);
        }
    }

    @Override
    @NonNull
    public EngineController getRecordStage() {
        AnrTracer.enter(46341);
        RecordEglEngine recordEglEngine = recordEngine;
        AnrTracer.exit(46341);
        return recordEglEngine;
    }

    @Override
    @NonNull
    public EngineController getRecordOutput() {
        AnrTracer.enter(46340);
        ResourceEngine resourceEngine = this.resourceEngine;
        AnrTracer.exit(46340);
        return resourceEngine;
    }

    @Override
    public boolean isAvailable() {
        AnrTracer.enter(46336);
        boolean z = renderEnabled;
        AnrTracer.exit(46336);
        return z;
    }

    @Override
    @NonNull
    public EngineController getPreviewStage() {
        AnrTracer.enter(46338);
        PrimaryEglEngine primaryEglEngine = this.primaryEglEngine;
        AnrTracer.exit(46338);
        return primaryEglEngine;
    }

    @Override
    @NonNull
    public EngineController getCaptureStage() {
        AnrTracer.enter(46339);
        RenderEglEngine renderEglEngine = renderEngine;
        AnrTracer.exit(46339);
        return renderEglEngine;
    }

    @Override
    public void bindSurface(ThreadCallback callback) {
        AnrTracer.enter(46346);
        synchronized (customCallback) {
            // The same callback is never stored twice, so it is notified at most once per
            // onStageStart. The lock matches the one onStageStart holds while it iterates the
            // list.
            if (!customCallback.contains(callback)) {
                customCallback.add(callback);
            }
        }
        AnrTracer.exit(46346);
    }

    /**
     * Clears both frame-server references and both release flags, so the next tryCompleteRelease
     * cycle needs both signals again.
     */
    @Override
    protected void resetState() {
        AnrTracer.enter(46355);
        parentKernelServer = null;
        lastKernelServer = null;
        stopped = false;
        released = false;
        AnrTracer.exit(46355);
    }

    @Override
    public EngineController getPreviewStage2() {
        // Returns the same primary engine as getPreviewStage.
        AnrTracer.enter(46337);
        PrimaryEglEngine primaryEglEngine = this.primaryEglEngine;
        AnrTracer.exit(46337);
        return primaryEglEngine;
    }

    @Override
    public boolean getPreviewEnabled() {
        AnrTracer.enter(46334);
        boolean z = autoDraw;
        AnrTracer.exit(46334);
        return z;
    }

    @Override
    protected boolean getStartRequested() {
        // Reads the same stopped flag that the internal-release path of tryCompleteRelease sets.
        AnrTracer.enter(46354);
        boolean z = stopped;
        AnrTracer.exit(46354);
        return z;
    }

    @Override
    protected void notifyFrameProcessors() {
        AnrTracer.enter(46350);
        // Only nodes from the current frame server are visited, and only those implementing
        // PageLifecycleListener are called. With no server set, nothing happens.
        if (parentKernelServer != null) {
            ArrayList<?> frames = parentKernelServer.getGestureNodes();
            for (int i = 0; i < frames.size(); i++) {
                if (frames.get(i) instanceof PageLifecycleListener) {
                    ((PageLifecycleListener) frames.get(i)).onPageCreate();
                }
            }
        }
        AnrTracer.exit(46350);
    }

    @Override
    public void setCallback(ReadyCallback readyCallback) {
        AnrTracer.enter(46344);
        this.mPreparedCallback = readyCallback;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTEngineQueueImpl", "[LifeCycle]prepareEglCore" + " start");
        }
        // Only engine 0 is prepared here, with no shared context. The other engines are prepared
        // later by engine 0's worker in prepareEngine. An empty queue means startEglThreads has
        // not run, or finishStages has already cleared it.
        if (eglEngineQueue.size() > 0) {
            eglEngineQueue.get(0).prepareEglCore(null);
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn("MTEngineQueueImpl", "prepare egl error,queue size is zero");
            }
            if (engineListener != null) {
                engineListener.reportEngineSizeError("prepare");
            }
        }

        AnrTracer.exit(46344);
    }

    @Override
    public void startEglThreads(boolean autoDraw) {
        AnrTracer.enter(46343);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTEngineQueueImpl", "[LifeCycle]prepareEglThread" + " start");
        }
        // A second start without finishStages in between is ignored, because rebuilding would add
        // duplicate engines and workers.
        if (!eglEngineQueue.isEmpty()) {
            CameraLog2.warn("MTEngineQueueImpl", "eglEngineQueue is not empty!");
        } else {
            this.autoDraw = autoDraw;

            eglEngineQueue.add(primaryEglEngine);

            eglEngineQueue.add(renderEngine);

            // getPreviewEnabled reads the autoDraw value assigned just above, so the argument of
            // this call decides whether resourceEngine is added. The queue therefore holds between
            // two and four engines.
            if (isAvailable()) {
                eglEngineQueue.add(recordEngine);
            }
            if (getPreviewEnabled()) {
                eglEngineQueue.add(resourceEngine);
            }

            int size = eglEngineQueue.size();
            for (int i = 0; i < size; i++) {
                EngineWorker worker = new EngineWorker(eglEngineQueue, i);
                workerList.add(worker);
                eglEngineQueue.get(i).addListenerInternal(worker, true);
            }

            // Threads start only after every engine in the queue already has its worker attached.
            for (int i = 0; i < size; i++) {
                eglEngineQueue.get(i).startThread();
            }

            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTEngineQueueImpl", "[LifeCycle]prepareEglThread" + " end");
            }
        }

        AnrTracer.exit(46343);
    }

    @Override
    public void releaseEglCore() {
        AnrTracer.enter(46348);
        notifyFrameProcessors();
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTEngineQueueImpl", "[LifeCycle]releaseEglCore" + " start");
        }
        // Resetting clears any broken state left from an earlier release, so that this round's two
        // parties can meet.
        prepareBarrier.reset();
        int size = eglEngineQueue.size();
        if (size > 0) {
            // Release starts at the last engine. Each worker's stopEglEngine then releases the
            // engine before it, walking down to index 0.
            eglEngineQueue.get(size - 1).releaseEglCore();
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn("MTEngineQueueImpl", "release eglCore error,queue size is zero");
            }
            if (engineListener != null) {
                engineListener.reportEngineSizeError("release");
            }
            AnrTracer.exit(46348);
            return;
        }
        try {
            // This is the second of the barrier's two parties. It blocks until the index-0 worker
            // reaches the barrier, so it returns only after every engine in the queue has been
            // stopped. With an empty queue the method returns before reaching the barrier.
            prepareBarrier.await();
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTEngineQueueImpl", "[LifeCycle]releaseEglCore" + " end " + "stop" + " preview step(1/4)");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (BrokenBarrierException e) {
            e.printStackTrace();
        }

        AnrTracer.exit(46348);
    }

    @Override
    public void finishStages() {
        AnrTracer.enter(46349);
        int size = eglEngineQueue.size();
        // Engines are torn down in reverse, the same direction as the release chain. Each engine's
        // worker is found by the shared index.
        for (int i = size - 1; i >= 0; i--) {
            eglEngineQueue.get(i).releaseEglThread();
            eglEngineQueue.get(i).detach(workerList.get(i));
        }
        // Emptying both lists lets startEglThreads build the queue again instead of ignoring the
        // call.
        workerList.clear();
        eglEngineQueue.clear();
        AnrTracer.exit(46349);
    }

    @Override
    public void unbindSurface(ThreadCallback callback) {
        AnrTracer.enter(46347);
        synchronized (customCallback) {
            customCallback.remove(callback);
        }
        AnrTracer.exit(46347);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void addListener(EngineEventReporter listener) {
        AnrTracer.enter(46342);
        this.engineListener = listener;
        // Only the render engine receives the reporter. The other engines are not given it here.
        renderEngine.setMonitor(listener);
        AnrTracer.exit(46342);
    }

    @Override
    public void setSurfaceTarget(ThreadCallback callback) {
        AnrTracer.enter(46345);
        masterCallback = callback;
        AnrTracer.exit(46345);
    }

    @Override
    protected void setStartRequested(boolean start) {
        AnrTracer.enter(46353);
        stopped = start;
        AnrTracer.exit(46353);
    }

    @Override
    public void setInputFrame(NodesServer server) {
        AnrTracer.enter(46351);
        parentKernelServer = server;
        // lastKernelServer keeps the most recent server in normal mode. A server in another mode,
        // or null, replaces only parentKernelServer.
        if (server != null && server.isNormalMode()) {
            lastKernelServer = server;
        }
        // Clearing the frame server counts as the internal half of the release handshake in
        // tryCompleteRelease.
        if (server == null) {
            tryCompleteRelease(true, false);
        }
        AnrTracer.exit(46351);
    }

    /**
     * Listens to the engine at one queue position and links it to its neighbours: index 0 is the
     * master, and every other index prepares from it and releases toward it.
     */
    private class EngineWorker implements EngineLifecycleCallback {

        private List<RenderThread> engines;
        private int index;

        public EngineWorker(List<RenderThread> engines, int index) {
            this.index = index;
            this.engines = engines;
        }

        /**
         * Returns the engine one position closer to the master. It returns null for index 0, which
         * is what makes that worker join the release barrier. If the queue has been cleared, it
         * reports a size error and returns null.
         */
        private RenderThread getPreEngine() {
            AnrTracer.enter(44525);
            int index = this.index - 1;
            if (index < 0) {
                AnrTracer.exit(44525);
                return null;
            }
            if (engines.size() > 0) {
                RenderThread renderThread = engines.get(index);
                AnrTracer.exit(44525);
                return renderThread;
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn("MTEngineQueueImpl", "get pre engine error,queue size is zero");
            }
            if (engineListener != null) {
                engineListener.reportEngineSizeError("getPreEngine");
            }
            AnrTracer.exit(44525);
            return null;
        }

        /**
         * Returns null and reports a size error when the queue has been cleared.
         */
        private RenderThread getCurrEngine() {
            AnrTracer.enter(44526);
            RenderThread renderThread = null;
            if (engines.size() > 0) {
                renderThread = engines.get(index);
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn("MTEngineQueueImpl", "get curr engine error,queue size is zero");
                }
                if (engineListener != null) {
                    engineListener.reportEngineSizeError("getCurrEngine");
                }
            }
            AnrTracer.exit(44526);
            return renderThread;
        }

        private RenderThread getMasterEngine() {
            AnrTracer.enter(44524);
            RenderThread renderThread = null;
            if (engines.size() > 0) {
                renderThread = engines.get(0);
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn("MTEngineQueueImpl", "get master eglCore error,queue size is zero");
                }
                if (engineListener != null) {
                    engineListener.reportEngineSizeError("getMasterEngine");
                }
            }
            AnrTracer.exit(44524);
            return renderThread;
        }

        /**
         * On a queue of 4, release starts at index 3, whose worker releases index 2, and so on
         * down to index 1, which releases index 0. The worker of index 0 has no earlier engine, so
         * it awaits the barrier, freeing the thread blocked in releaseEglCore.
         */
        private void stopEglEngine() {
            AnrTracer.enter(44527);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTEngineQueueImpl", "engine egl stopped:" + Thread.currentThread().getName());
            }
            RenderThread renderThread = getPreEngine();
            if (renderThread != null) {
                renderThread.releaseEglCore();
            } else {
                try {
                    prepareBarrier.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (BrokenBarrierException e) {
                    e.printStackTrace();
                }
            }
            AnrTracer.exit(44527);
        }

        // The master engine starts all sub engines on its shared context; the last
        // sub engine to finish preparing fires the ready callback.
        private void prepareEngine(EglDisplay eglDisplay) {
            AnrTracer.enter(44526);
            boolean needNotify = false;
            // The master sets the wait count before it starts any sub engine, so no sub engine can
            // decrement it first. With all 4 engines the count is 3. With only primary and render
            // engines it is 1.
            if (index == 0) {
                mPrepareStartTime = TimeUtils.currentNanos();
                final int engineCount = engines.size();
                synchronized (mSyncLock) {
                    mPrepareWaitCount = engineCount - 1;
                }
                for (int i = 1; i < engineCount; i++) {
                    engines.get(i).prepareEglCore(eglDisplay.getContext());
                }
            } else {
                // Each sub engine lowers the count under the lock. Only the call that brings it to
                // zero or below sets needNotify, so with a count of 3 the third sub engine to
                // finish fires the callback.
                synchronized (mSyncLock) {
                    mPrepareWaitCount--;
                    needNotify = mPrepareWaitCount <= 0;
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.warn("MTEngineQueueImpl", "sub engine prepare wait count:" + mPrepareWaitCount + " curr:"+Thread.currentThread().getName());
                    }
                }
                if (needNotify) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.warn("MTEngineQueueImpl", "sub engine prepare cost time:" + TimeUtils.nanosToMillis(TimeUtils.currentNanos() - mPrepareStartTime));
                    }
                    ReadyCallback readyCallback = mPreparedCallback;
                    if (readyCallback != null) {
                        readyCallback.onReady();
                    }
                    // Clearing the callback makes any later call that reaches here find null. A
                    // new setCallback is needed before the next notification.
                    mPreparedCallback = null;
                }
            }
            AnrTracer.exit(44526);
        }

        @Override
        public void onEngineReady() {
            AnrTracer.enter(44528);
            AnrTracer.exit(44528);
        }

        @Override
        public void onEglCoreSet(EglDisplay eglCore) {
            AnrTracer.enter(44529);
            prepareEngine(eglCore);
            AnrTracer.exit(44529);
        }

        @Override
        public void onEngineRelease() {
            AnrTracer.enter(44530);
            AnrTracer.exit(44530);
        }

        @Override
        public void onHandlerReady(Handler handler) {
            AnrTracer.enter(44531);
            AnrTracer.exit(44531);
        }

        @Override
        public void onStageRelease() {
            AnrTracer.enter(44532);
            AnrTracer.exit(44532);
        }

        @Override
        public void onStageStart() {
            AnrTracer.enter(44533);
            // Every engine, including the master itself, receives the master's handler and EGL
            // core.
            getCurrEngine().shareThreadAndEglCore(getMasterEngine().getHandler(), getMasterEngine().getEglCore());
            // Only the worker at index 1 notifies the surface callbacks, so they fire once per
            // start rather than once per engine. The target callback is notified before those
            // registered through bindSurface.
            if (index == 1) {
                if (masterCallback != null) {
                    masterCallback.onThreadEvent();
                }
                synchronized (customCallback) {
                    int size = customCallback.size();
                    for (int i = 0; i < size; i++) {
                        customCallback.get(i).onThreadEvent();
                    }
                }
            }
            AnrTracer.exit(44533);
        }

        @Override
        public void onStageStop() {
            AnrTracer.enter(44534);
            stopEglEngine();
            AnrTracer.exit(44534);
        }

        @Override
        public void onStagePrepare() {
            AnrTracer.enter(44535);
            // Prepares from the current engine's own EGL core, going through the same index-0 or
            // sub-engine branch as onEglCoreSet.
            prepareEngine(getCurrEngine().getEglCore());
            AnrTracer.exit(44535);
        }

        @Override
        public void onStageSync() {
            AnrTracer.enter(44536);
            stopEglEngine();
            AnrTracer.exit(44536);
        }
    }
}
