/*
 * Routes each camera frame on the render thread to its registered consumers. onPrepare runs two
 * stages in order: a FrameStage whose listener feeds preview nodes, then an output stage that
 * fills a shared frame cache for record listeners, passes detection data to render nodes, renders
 * the texture through the RendererManager, delivers results and notifies frame listeners. onFrame
 * forwards the frame to each registered DetectNode receiver. Receivers can be added and removed
 * from any thread, and the change is made on the calling thread or posted to the render thread
 * depending on engine state. Engine prepare binds all receivers and creates the frame cache, and
 * engine stop releases them and drops the cache. Most methods wrap their body in AnrTracer
 * enter/exit calls with their own id, and every early return records the exit first so the pairs
 * stay balanced.
 */
package com.renvozo.library.render.consumer;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.PreviewNode;
import com.renvozo.library.camera.node.RenderNode;
import com.renvozo.library.camera.node.listener.PhotoListener;
import com.renvozo.library.camera.node.listener.RecordListener;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.TraceTimer;
import com.renvozo.library.camera.util.TraceUtils;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.lifecycle.RenderLifecycle;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.annotation.RenderThread;
import com.renvozo.library.detector.DetectorManager;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.node.DetectNode;
import com.renvozo.library.render.core.stage.frame.FrameStage;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

/**
 * onPrepare comes from EngineCallback, the same interface the stages implement. The dispatcher's
 * prepare pass is therefore just its stages' passes run in sequence.
 */
public class ConsumerDispatcher implements RenderCallback, EngineCallback {
    private static final String TAG = "ConsumerDispatcher";
    /**
     * Notified in registration order near the end of each output-stage pass that gets past the
     * stream check. Adds are not de-duplicated, so an instance added twice is called twice per
     * frame.
     */
    private final List<FrameListener> frameListeners = new ArrayList<>();
    /**
     * Gives this class the engine's state queries (isRunning, isReady, isEnabled), its EGL
     * displays and the post queue for render-thread work.
     */
    private final EngineController engineState;
    /**
     * Renders the frame texture in the output stage. The start, release, renderer, callback and
     * observer calls on this class are forwarded to it.
     */
    private RendererManager dispatchHub;
    /**
     * Source of render, preview and gesture nodes. While it is null, every node dispatch path
     * returns early.
     */
    private NodesServer session;
    /**
     * Registered output receivers in add order. Every add path rejects an instance already
     * contained, so each receiver appears at most once. onFrame, onEnginePrepared and
     * onEngineStopping iterate this list.
     */
    private final List<DetectNode> receivers;
    /**
     * Receivers that were enabled and active when they were bound. onEnginePrepared recounts it
     * from zero, and the add and remove paths adjust it. Above 1, onFrame checks readiness on
     * every frame instead of only after a change.
     */
    private int gpuReceiverCount;
    /**
     * Set by receiver adds and removes, markDirty and notifyReceiversChanged. onFrame clears it at
     * the first receiver, so one readiness pass follows each change. It starts true so that the
     * first accepted frame also gets that pass.
     */
    private boolean dirty = true;
    /**
     * One cache reused for every frame. beginFrame creates it, endFrame sets it to null, and
     * dispatchTextureCallback overwrites its fields before record listeners see it.
     */
    private FrameCache frameData;
    /**
     * A frame is accepted only when this value is positive and equals the frame's timestamp. The
     * initial -1 drops every frame until setStreamId supplies a positive id.
     */
    private int streamId = -1;
    /**
     * Serialises receiver adds with the prepare and stop passes. removeOutputReceiver does not
     * take it.
     */
    private final Object lock = new Object();
    /**
     * Second stage run by onPrepare. Field initializers run before the constructor body, so this
     * is already set when createStages adds it.
     */
    private EngineCallback outputStage = new EngineCallback() {

        // Looks up each enabled render node's entry in the frame's SharedState extras by its
        // result key and passes it, with the frame, to onDataUpdate. Nothing is sent when the
        // frame has no format holder, the holder has no payload, or there is no session. This runs
        // before renderTexture, so nodes still see the source framebuffer in frame.texture.
        @RenderThread
        private void dispatchDetectedData(FrameSnapshot frame) {
            AnrTracer.recordEnter(45975);
            ValueHolder detectedData = frame.format;
            if (detectedData == null) {
                AnrTracer.recordExit(45975);
                return;
            }
            DetectorManager.SharedState sharedState = (DetectorManager.SharedState) detectedData.payload;
            if (sharedState == null || getSession(ConsumerDispatcher.this) == null) {
                AnrTracer.recordExit(45975);
                return;
            }
            ArrayList<RenderNode> nodes = getSession(ConsumerDispatcher.this).getRenderNodes();
            int size = nodes.size();
            for (int i = 0; i < size; i++) {
                RenderNode node = nodes.get(i);
                if (!node.isEnabled()) {
                    continue;
                }
                Object data = sharedState.extras.get(nodes.get(i).getResultKey());
                // start keeps 0 unless TraceTimer is enabled. It is read only under the same check
                // below.
                long start = 0;
                if (TraceTimer.isEnabled()) {
                    start = System.currentTimeMillis();
                }
                if (TimeConsumingCollector.enabled) {
                    frame.collector.startProcess(TimeConsumingCollector.getSendName(node.getName()));
                }
                node.onDataUpdate(data, frame);
                // With collector timing on, each node's send time is measured under its send name
                // and logged only when endProcess returns a value.
                if (TimeConsumingCollector.enabled) {
                    Long time = frame.collector.endProcess(TimeConsumingCollector.getSendName(node.getName()));
                    if (time != null) {
                        BuglyLogHelper.logStepTime(TimeConsumingCollector.getSendName(node.getName()), time);
                    }

                }
                if (TraceTimer.isEnabled()) {
                    TraceTimer.logCost(nodes.get(i), "send", start);
                }
            }
            AnrTracer.recordExit(45975);
        }

        // The order is fixed: record listeners get the cache filled from this frame, render nodes
        // get detection data, the texture is rendered and replaced, and then nodes get results and
        // frame listeners are told. Everything that comes after renderTexture sees the rendered
        // framebuffer.
        @RenderThread
        @Override
        public void onPrepare(FrameSnapshot frame, FboPool2 pool) {
            AnrTracer.recordEnter(45972);
            // Same stream test as onFrame, reached through the static accessor from inside the
            // anonymous class.
            if (!isStreamValid(ConsumerDispatcher.this, frame.timestamp)) {
                CameraLog2.info(TAG, "outputTexture stream data is invalid stream");
                AnrTracer.recordExit(45972);
                return;
            }
            if (CameraLog.isEnabled()) {
                CameraLog.logInfo(TAG, "drawTexture start");
            }
            dispatchTextureCallback(frame);
            if (CameraLog.isEnabled()) {
                CameraLog.logInfo(TAG, "drawTexture onDispatchDetectedData");
            }
            dispatchDetectedData(frame);
            if (CameraLog.isEnabled()) {
                CameraLog.logInfo(TAG, "drawTexture rendererExecute");
            }
            // The thread is named with the renderer tag only around rendering. It is then renamed
            // with the send-texture tag for the result and listener steps.
            getEngineState(ConsumerDispatcher.this).setThreadName(NamedRunnable.RENDERER_TAG);
            renderTexture(frame, pool);
            getEngineState(ConsumerDispatcher.this).setThreadName(NamedRunnable.SEND_TEXTURE_TAG);

            dispatchResults(frame);

            // The size is read once, so a listener added during this loop is not called for this
            // frame.
            int size = getFrameListeners(ConsumerDispatcher.this).size();
            for (int i = 0; i < size; i++) {
                ((FrameListener) getFrameListeners(ConsumerDispatcher.this).get(i)).onFrameDispatched(frame.format, frame.paused);
            }

            if (CameraLog.isEnabled()) {
                CameraLog.logInfo(ConsumerDispatcher.TAG, "drawTexture complete");
            }
            AnrTracer.recordExit(45972);
        }

        // Passes the current framebuffer to RendererManager.renderFrame and stores whatever it
        // returns as frame.texture. Later steps, and the frame after this stage, therefore carry
        // the rendered output.
        private void renderTexture(FrameSnapshot frame, FboPool2 pool) {
            AnrTracer.recordEnter(45976);
            Framebuffer sourceTexture = frame.texture;
            frame.texture = getDispatchHub(ConsumerDispatcher.this).renderFrame(frame, sourceTexture, pool);
            AnrTracer.recordExit(45976);
        }

        // Copies the frame's paused flag, rotation, sequence, flags, arrayInfo and bufferInfo into
        // the shared FrameCache, as its dirty, width and height fields and copyFrom targets. It
        // then hands that one cache to every gesture node that is a RecordListener. It is skipped
        // when there is no session, or when the cache is null before the first beginFrame and
        // after endFrame.
        private void dispatchTextureCallback(FrameSnapshot frame) {
            AnrTracer.recordEnter(45974);
            if (getSession(ConsumerDispatcher.this) == null) {
                AnrTracer.recordExit(45974);
                return;
            }
            if (getFrameData(ConsumerDispatcher.this) == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.logDebug(TAG, "onDispatchTexture mEffectFrameData is null.");
                }
                AnrTracer.recordExit(45974);
                return;
            }
            getFrameData(ConsumerDispatcher.this).dirty = frame.paused;
            getFrameData(ConsumerDispatcher.this).width = frame.rotation;
            getFrameData(ConsumerDispatcher.this).height = frame.sequence;
            getFrameData(ConsumerDispatcher.this).flags.copyFrom(frame.flags);
            getFrameData(ConsumerDispatcher.this).arrayInfo.copyFrom(frame.arrayInfo);
            getFrameData(ConsumerDispatcher.this).bufferInfo.copyFrom(frame.bufferInfo);
            // The whole record-listener loop is timed as a single step under this name.
            frame.collector.startProcess("render_texture_callback");

            ArrayList<NodeAware> recordNodes = getSession(ConsumerDispatcher.this).getGestureNodes();
            for (int i = 0; i < recordNodes.size(); i++) {
                if (recordNodes.get(i) instanceof RecordListener) {
                    long start = 0;
                    if (TraceTimer.isEnabled()) {
                        start = System.currentTimeMillis();
                    }
                    ((RecordListener) recordNodes.get(i)).onRecordResult(getFrameData(ConsumerDispatcher.this));
                    if (TraceTimer.isEnabled()) {
                        TraceTimer.logCost(recordNodes.get(i), "onTextureCallback", start);
                    }
                }
            }
            frame.collector.endProcess("render_texture_callback");
            AnrTracer.recordExit(45974);
        }

        // Passes each render node its entry from the SharedState extras through onResult. Unlike
        // dispatchDetectedData, it does not filter on isEnabled. For a paused frame every node is
        // skipped, so no results are delivered.
        private void dispatchResults(FrameSnapshot frame) {
            AnrTracer.recordEnter(45973);
            ValueHolder operations = frame.format;
            if (operations == null || operations.payload == null || getSession(ConsumerDispatcher.this) == null) {
                AnrTracer.recordExit(45973);
                return;
            }
            DetectorManager.SharedState sharedState = (DetectorManager.SharedState) operations.payload;
            ArrayList<RenderNode> nodes = getSession(ConsumerDispatcher.this).getRenderNodes();
            int size = nodes.size();
            for (int i = 0; i < size; i++) {
                RenderNode node = nodes.get(i);
                Object data = sharedState.extras.get(nodes.get(i).getResultKey());
                // The lookup above still runs when the frame is paused; only the onResult call and
                // its timing are skipped.
                if (frame.paused) {
                    continue;
                }

                String name = node.getName();
                BuglyLogHelper.logStartTime(TimeConsumingCollector.getSendName(name));
                node.onResult(data);
                BuglyLogHelper.logStepEnd(TimeConsumingCollector.getSendName(name));
            }
            AnrTracer.recordExit(45973);
        }
    };
    /**
     * Gates only the release-tracer stage in onEngineStopping. The prepare-tracer stage in
     * onEnginePrepared runs regardless.
     */
    private boolean traceEnabled;
    /**
     * Built once in the constructor: FrameStage first, then outputStage.
     */
    private List<EngineCallback> stages;
    /**
     * Volatile because its setter can run on a different thread from the add and remove paths that
     * read it. While it is false, those paths still change the list but skip binding or releasing
     * the receiver.
     */
    private volatile boolean engineListenerAvailable;

    /**
     * Stages are built before the other fields are set. createStages uses only outputStage, which
     * the field initializer has already assigned.
     */
    public ConsumerDispatcher(@NonNull EngineController engineState) {
        stages = createStages();
        receivers = new ArrayList<>();
        dispatchHub = new RendererManager();
        this.engineState = engineState;
    }

    public void setEngineListenerAvailable(boolean engineListenerAvailable) {
        AnrTracer.recordEnter(46637);
        this.engineListenerAvailable = engineListenerAvailable;
        AnrTracer.recordExit(46637);
    }

    /**
     * Only marks the RendererManager dirty; receivers and the stream id are left untouched.
     */
    public void startDispatcher() {
        AnrTracer.recordEnter(46632);
        dispatchHub.markDirty();
        AnrTracer.recordExit(46632);
    }

    /**
     * Sets dirty through a posted task, so the write happens on the thread where onFrame reads it.
     * When the engine isn't enabled, the post returns false and the flag stays as it is.
     */
    public void notifyReceiversChanged() {
        AnrTracer.recordEnter(46633);
        postToRenderThread(new NamedRunnable("outputReceiverChanged") {
            @Override
            public void doWork() {
                AnrTracer.recordEnter(46176);
                setDirtyFlag(ConsumerDispatcher.this, true);
                AnrTracer.recordExit(46176);
            }
        });
        AnrTracer.recordExit(46633);
    }

    /**
     * Releases only the RendererManager; receivers are released in onEngineStopping.
     */
    public void releaseDispatcher() {
        AnrTracer.recordEnter(46643);
        dispatchHub.release();
        AnrTracer.recordExit(46643);
    }

    /**
     * Forwards the frame to each receiver in list order. The readiness check runs while a change
     * is pending or more than one GPU receiver is bound. Example: with dirty true, two receivers
     * and gpuReceiverCount 1, the first receiver is checked and clears dirty, and the second is
     * not checked. With a count of 2, both are checked on every frame. An enabled, active receiver
     * that is not ready is skipped for this frame. A disabled or inactive receiver gets the frame
     * without the check.
     */
    @RenderThread
    @Override
    public void onFrame(RenderTexturePrograms pools, FrameSnapshot frame, int index) {
        AnrTracer.recordEnter(46620);
        if (!isCurrentStream(frame.timestamp)) {
            CameraLog2.info(TAG, "outputTexture stream data is invalid stream");
            AnrTracer.recordExit(46620);
            return;
        }
        int size = receivers.size();
        for (int i = 0; i < size; i++) {
            DetectNode receiver = receivers.get(i);
            // The collector can be null here, so timing is skipped then.
            if (frame.collector != null) {
                frame.collector.startProcess(receiver.getName());
            }
            if (dirty || gpuReceiverCount > 1) {
                if (dirty) {
                    dirty = false;
                }
                if (receiver.isEnabled() && receiver.isActive()) {
                    String tag = receiver.getName() + "-make_current";
                    BuglyLogHelper.logStartTime(tag);
                    boolean isReady = receiver.isReady();
                    BuglyLogHelper.logStepEnd(tag);
                    if (!isReady) {
                        CameraLog2.logDebug(TAG, "onOutPutTexture makeCurrent failed!" + receiver);
                        continue;
                    }
                }
            }
            receiver.onFrame(pools, frame, index);
            if (frame.collector != null) {
                Long time = frame.collector.endProcess(receiver.getName());
                BuglyLogHelper.logStepTime(receiver.getName(), time);
            }
        }
        AnrTracer.recordExit(46620);
    }

    /**
     * Runs each stage in creation order. The list never changes after construction.
     */
    @RenderThread
    @Override
    public void onPrepare(FrameSnapshot frame, FboPool2 pool) {
        AnrTracer.recordEnter(46620);
        final int size = stages.size();
        for (int i = 0; i < size; i++) {
            stages.get(i).onPrepare(frame, pool);
        }
        AnrTracer.recordExit(46620);
    }

    /**
     * Forces the receiver readiness check on the next onFrame.
     */
    @RenderThread
    public void markDirty() {
        AnrTracer.recordEnter(46618);
        this.dirty = true;
        AnrTracer.recordExit(46618);
    }

    /**
     * Only a positive id lets frames through. Zero or a negative id makes every stream check fail.
     */
    public void setStreamId(int streamId) {
        AnrTracer.recordEnter(46635);
        this.streamId = streamId;
        AnrTracer.recordExit(46635);
    }

    /**
     * A null session makes the node dispatch paths return early.
     */
    public void setSession(NodesServer session) {
        AnrTracer.recordEnter(46634);
        this.session = session;
        AnrTracer.recordExit(46634);
    }

    /**
     * Hands the listener to RendererManager.setCallback.
     */
    public void addDispatchListener(RenderTexturePrograms listener) {
        AnrTracer.recordEnter(46630);
        dispatchHub.setCallback(listener);
        AnrTracer.recordExit(46630);
    }

    /**
     * Forwards to RendererManager.addListener; removeObserver undoes it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void addObserver(RendererManager.RenderListener listener) {
        AnrTracer.recordEnter(46625);
        dispatchHub.addListener(listener);
        AnrTracer.recordExit(46625);
    }

    public void addFrameListener(FrameListener listener) {
        AnrTracer.recordEnter(46636);
        frameListeners.add(listener);
        AnrTracer.recordExit(46636);
    }

    /**
     * Passes the label to each gesture node that is a PhotoListener, in list order, and returns at
     * once when there is no session. Nothing here posts to the render thread, so the listeners run
     * on the caller's thread.
     */
    public void onRenderSceneChanged(final FrameLabel info) {
        AnrTracer.recordEnter(46641);
        if (session == null) {
            AnrTracer.recordExit(46641);
            return;
        }
        ArrayList<NodeAware> recordNodes = session.getGestureNodes();
        for (int i = 0; i < recordNodes.size(); i++) {
            if (recordNodes.get(i) instanceof PhotoListener) {
                long start = 0;
                if (TraceTimer.isEnabled()) {
                    start = System.currentTimeMillis();
                }
                ((PhotoListener) recordNodes.get(i)).onDataReceived(info);
                if (TraceTimer.isEnabled()) {
                    TraceTimer.logCost(recordNodes.get(i), "renderProcessSceneChanged", start);
                }
            }
        }
        AnrTracer.recordExit(46641);
    }

    /**
     * Three outcomes. When engineState.isRunning(), the receiver is added here and bound if the
     * engine is ready. Otherwise an AddConsumerTask is posted. If the post fails because the
     * engine isn't enabled, the receiver is appended with only the duplicate check and dirty flag,
     * and binding is left to onEnginePrepared. The whole decision runs under lock, so it cannot
     * interleave with the prepare or stop pass.
     */
    public void addOutputReceiver(final DetectNode receiver) {
        AnrTracer.recordEnter(46628);
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(TAG, "begin addOutputReceiver");
        }
        long start = System.currentTimeMillis();
        // the exit is recorded as well when the locked section throws
        try {
            synchronized (lock) {
                if (engineState.isRunning()) {
                    addReceiverOnRenderThread(receiver);
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.info(TAG, "added in this render thread");
                    }
                } else {
                    // render thread not running: register the receiver directly
                    if (!postToRenderThread(new AddConsumerTask(this, "addOutputReceiver", receiver))) {
                        if (receivers.contains(receiver)) {
                            CameraLog2.info(TAG, "handleAddOutputReceiver failed, it was added!");
                            // The exit is recorded before this return, since the catch below
                            // covers only throws.
                            AnrTracer.recordExit(46628);
                            return;
                        }
                        dirty = true;
                        receivers.add(receiver);
                    }
                }
            }
        } catch (Throwable e) {
            AnrTracer.recordExit(46628);
            throw e;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(TAG, "addOutputReceiver cost time:" + (System.currentTimeMillis() - start));
        }
        AnrTracer.recordExit(46628);
    }

    /**
     * Binds every receiver to the given display and recounts gpuReceiverCount from zero, so counts
     * left from before a stop are discarded. beginFrame runs after the lock is released.
     */
    @RenderThread
    public void onEnginePrepared(EglDisplay display) {
        AnrTracer.recordEnter(46619);
        // the exit is recorded as well when the locked section throws
        try {
            synchronized (lock) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.info(TAG, "[LifeCycle]start onEnginePrepareAfter");
                }
                int size = receivers.size();
                gpuReceiverCount = 0;
                CameraTracerHub.getTracer().getPrepareTracer().startStage("internal_init");
                for (int i = 0; i < size; i++) {
                    DetectNode receiver = receivers.get(i);
                    receiver.onBind(display);
                    if (receiver.isEnabled() && receiver.isActive()) {
                        gpuReceiverCount++;
                    }
                }
                CameraTracerHub.getTracer().getPrepareTracer().endStage("internal_init");
            }
        } catch (Throwable e) {
            AnrTracer.recordExit(46619);
            throw e;
        }
        beginFrame();
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(TAG, "[LifeCycle]end onEnginePrepareAfter");
        }
        AnrTracer.recordExit(46619);
    }

    public void setTraceEnabled(boolean traceEnabled) {
        AnrTracer.recordEnter(46627);
        this.traceEnabled = traceEnabled;
        AnrTracer.recordExit(46627);
    }

    /**
     * Drops the frame cache and calls onRecordStart on record listeners, then releases every
     * receiver, all under lock. Receivers stay in the list and gpuReceiverCount is not reset; the
     * next onEnginePrepared rebinds and recounts them.
     */
    @RenderThread
    public void onEngineStopping() {
        AnrTracer.recordEnter(46621);
        // the exit is recorded as well when the locked section throws
        try {
            synchronized (lock) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.info(TAG, "[LifeCycle]start onEngineStopBefore");
                }
                endFrame();
                if (traceEnabled) {
                    CameraTracerHub.getTracer().getReleaseTracer().startStage("internal_release");
                }
                for (DetectNode receiver : receivers) {
                    receiver.onRelease();
                }
                if (traceEnabled) {
                    CameraTracerHub.getTracer().getReleaseTracer().endStage("internal_release");
                }
            }
        } catch (Throwable e) {
            AnrTracer.recordExit(46621);
            throw e;
        }
        AnrTracer.recordExit(46621);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void removeObserver(RendererManager.RenderListener listener) {
        AnrTracer.recordEnter(46626);
        dispatchHub.removeListener(listener);
        AnrTracer.recordExit(46626);
    }

    /**
     * When engineState.isRunning(), the receiver is removed on this thread. Otherwise the removal
     * is posted, and this thread waits on a barrier until the render thread has run it. If the
     * post fails because the engine isn't enabled, the removal runs here instead.
     */
    public void removeOutputReceiver(final DetectNode receiver) {
        AnrTracer.recordEnter(46629);
        long time = TimeUtils.currentNanos();
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(TAG, "[MainLock]removeOutputReceiver begin :" + Thread.currentThread().getName() + " obj:" + receiver);
        }
        if (engineState.isRunning()) {
            removeReceiverOnRenderThread(receiver);
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "removed in this render thread");
            }
        } else {
            // Two parties: this caller and the posted task. Each one's await returns only after
            // the other has arrived.
            final CyclicBarrier barrier = new CyclicBarrier(2);
            if (postToRenderThread(new NamedRunnable("removeOutputReceiver") {
                @Override
                public void doWork() {
                    AnrTracer.recordEnter(45212);
                    try {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.info(TAG, "removeOutputReceiver post run:" + receiver);
                        }
                        removeReceiverStatic(ConsumerDispatcher.this, receiver);
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.info(TAG, "removed in render thread");
                        }
                    } finally {
                        // Awaiting in finally releases the waiting caller even when the removal
                        // throws.
                        try {
                            barrier.await();
                        } catch (InterruptedException e) {
                            CameraLog2.logException(TAG, e);
                            e.printStackTrace();
                        } catch (BrokenBarrierException e) {
                            CameraLog2.logException(TAG, e);
                            e.printStackTrace();
                        }
                        AnrTracer.recordExit(45212);
                    }
                }
            })) {
                try {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.info(TAG, "[MainLock]removeOutputReceiver wait");
                    }
                    // An interrupt or broken barrier is logged and swallowed, and the method then
                    // returns without waiting further.
                    barrier.await();
                } catch (InterruptedException e) {
                    CameraLog2.logException(TAG, e);
                    e.printStackTrace();
                } catch (BrokenBarrierException e) {
                    CameraLog2.logException(TAG, e);
                    e.printStackTrace();
                }
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.logDebug(TAG, "remove outputReceiver but gl thread not create, removed in this thread");
                }
                removeReceiverOnRenderThread(receiver);
            }
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(TAG, "[MainLock]removeOutputReceiver cost time:" + TimeUtils.nanosToMillis(TimeUtils.currentNanos() - time));
        }
        AnrTracer.recordExit(46629);
    }

    /**
     * Passes the renderers to RendererManager.setRenderers in the given order.
     */
    public void addDispatchOptions(@NonNull RendererManager.Renderer... types) {
        AnrTracer.recordEnter(46631);
        dispatchHub.setRenderers(types);
        AnrTracer.recordExit(46631);
    }

    /**
     * FrameStage is added before outputStage, so onPrepare runs it first for each frame. Its
     * listener is the only route to processTextures.
     */
    private List<EngineCallback> createStages() {
        AnrTracer.recordEnter(46639);
        List<EngineCallback> stages = new ArrayList<>();
        FrameStage frameStage = new FrameStage();
        stages.add(frameStage);
        frameStage.addListener(new FrameStage.Listener() {
            @RenderThread
            @Override
            public void onFrame(FrameSnapshot frame) {
                AnrTracer.recordEnter(45213);
                // Preview nodes run only for frames whose arrayInfo carries bytes. Null frames
                // and frames without bytes are skipped.
                if (frame != null && frame.arrayInfo.bytes != null) {
                    runProcessTextures(ConsumerDispatcher.this, frame);
                }
                AnrTracer.recordExit(45213);
            }

        });
        stages.add(outputStage);
        AnrTracer.recordExit(46639);
        return stages;
    }

    /**
     * Calls createPreviewData on each preview node whose isReady is true, in list order. Each call
     * gets its own TraceUtils section plus optional collector and TraceTimer timing. Returns at
     * once when there is no session.
     */
    @RenderThread
    private void processTextures(FrameSnapshot frame) {
        AnrTracer.recordEnter(46640);
        if (session == null) {
            AnrTracer.recordExit(46640);
            return;
        }
        ArrayList<PreviewNode> nodes = session.getPreviewNodes();
        final int size = nodes.size();
        for (int i = 0; i < size; i++) {
            PreviewNode node = nodes.get(i);
            if (!node.isReady()) {
                continue;
            }
            String sendName = node.getName();
            TraceUtils.beginTrace(sendName);
            if (frame.collector != null) {
                frame.collector.startProcess(sendName);
            }
            long start = 0;
            if (TraceTimer.isEnabled()) {
                start = System.currentTimeMillis();
            }
            node.createPreviewData(frame);
            if (TraceTimer.isEnabled()) {
                TraceTimer.logCost(nodes.get(i), "processTexture", start);
            }
            if (frame.collector != null) {
                Long time = frame.collector.endProcess(sendName);
                // endProcess can return null, in which case nothing is logged for that node.
                if (time != null) {
                    BuglyLogHelper.logStepTime(sendName, time);
                }
            }
            TraceUtils.endTrace();
        }
        AnrTracer.recordExit(46640);
    }

    /**
     * The parameter is the frame's timestamp, compared with the int field widened to long.
     * Example: a field value of 7 accepts timestamp 7 and rejects 8, and a field value of -1
     * rejects every frame.
     */
    private boolean isCurrentStream(long streamId) {
        AnrTracer.recordEnter(46638);
        if (this.streamId > 0) {
            boolean isTime = streamId == this.streamId;
            AnrTracer.recordExit(46638);
            return isTime;
        } else {
            AnrTracer.recordExit(46638);
            return false;
        }

    }

    /**
     * Removes the receiver from the list, adjusts the GPU count and sets dirty. Only after that,
     * and only once the engine is ready, does it release the receiver and possibly re-prepare. A
     * receiver that is not in the list leaves everything unchanged.
     */
    @RenderThread
    private void removeReceiverOnRenderThread(DetectNode receiver) {
        AnrTracer.recordEnter(46622);
        CameraLog2.info(TAG, "handleRemoveOutputReceiver");

        boolean isRemoved = receivers.remove(receiver);
        if (!isRemoved) {
            CameraLog2.info(TAG, "handleRemoveOutputReceiver failed, it is not exist!");
            AnrTracer.recordExit(46622);
            return;
        }

        if (receiver.isEnabled() && receiver.isActive()) {
            gpuReceiverCount--;
        }
        dirty = true;
        if (!engineState.isReady()) {//如果当前处于 Prepared 之前,不需要立即 释放输出的 gl 资源
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "the curr state is " + engineState.getState() + ",it isn't required to release the output gl resource");
            }
            AnrTracer.recordExit(46622);
            return;
        }

        // Without an engine listener, the receiver leaves the list but is not told to release.
        if (engineListenerAvailable) {
            receiver.onRelease();
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn(TAG, "remove a receiver success,but eglEngineListener is not exists,do not notify outputReceiver to release gl resource");
            }
        }

        // Reached only when the engine is ready: removing the last receiver calls
        // engineState.prepare().
        if (receivers.size() == 0) {
            engineState.prepare();
        }
        AnrTracer.recordExit(46622);
    }

    /**
     * The receiver joins the list and dirty is set before any readiness check. A receiver added
     * before the engine is ready, or without an engine listener, is therefore still dispatched to,
     * and is bound by the next onEnginePrepared pass.
     */
    @RenderThread
    private void addReceiverOnRenderThread(DetectNode receiver) {
        AnrTracer.recordEnter(46623);
        if (CameraLog2.isEnabled()) {
            CameraLog2.info(TAG, "handleAddOutputReceiver:" + receiver);
        }

        boolean contains = receivers.contains(receiver);
        if (contains) {
            CameraLog2.info(TAG, "handleAddOutputReceiver failed, it was added!");
            AnrTracer.recordExit(46623);
            return;
        }
        dirty = true;
        receivers.add(receiver);

        if (!engineState.isReady()) {//如果当前处于 Prepared 之前,不需要立即 绑定输出的 gl 资源
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "the curr state is " + engineState.getState() + ",it isn't required to release the output gl resource");
            }
            AnrTracer.recordExit(46623);
            return;
        }

        if (!engineListenerAvailable) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn(TAG, "add a receiver success,but eglEngineListener is not exists,do not notify outputReceiver to prepare gl resource");
            }
            AnrTracer.recordExit(46623);
            return;
        }

        // Counted only here, once binding is certain, so the count matches the receivers onBind is
        // called for.
        if (receiver.isEnabled() && receiver.isActive()) {
            gpuReceiverCount++;
        }

        // Prefers the engine's own EGL core and falls back to the shared one when it is null.
        EglDisplay display;
        if (engineState.getEglCore() == null) {
            display = engineState.getSharedEglCore();
        } else {
            display = engineState.getEglCore();
        }
        receiver.onBind(display);
        AnrTracer.recordExit(46623);
    }

    /**
     * Called from onEnginePrepared after all receivers are bound. It replaces any previous cache
     * with a new one.
     */
    @RenderThread
    private void beginFrame() {
        AnrTracer.recordEnter(46624);
        frameData = new FrameCache();
        // A fresh cache per prepare cycle. Record listeners get onRecordStop (their GL set-up) here
        // and onRecordStart (their GL release) in endFrame.
        if (session != null) {
            ArrayList<NodeAware> recordNodes = session.getGestureNodes();
            for (int i = 0; i < recordNodes.size(); i++) {
                NodeAware nodeAware = recordNodes.get(i);
                if (nodeAware instanceof RecordListener) {
                    ((RecordListener) nodeAware).onRecordStop();
                }
            }
        }
        AnrTracer.recordExit(46624);
    }

    /**
     * Setting the cache to null makes dispatchTextureCallback skip until the next beginFrame.
     */
    @RenderThread
    private void endFrame() {
        AnrTracer.recordEnter(46625);
        frameData = null;
        if (session != null) {
            ArrayList<NodeAware> recordNodes = session.getGestureNodes();
            for (int i = 0; i < recordNodes.size(); i++) {
                if (recordNodes.get(i) instanceof RecordListener) {
                    ((RecordListener) recordNodes.get(i)).onRecordStart();
                }
            }
        }
        AnrTracer.recordExit(46625);
    }

    /**
     * These static accessors let outputStage, the stage listener and posted tasks reach private
     * state, with tracer brackets around each read.
     */
    static NodesServer getSession(ConsumerDispatcher consumerDispatcher) {
        AnrTracer.recordEnter(46647);
        NodesServer nodesServer = consumerDispatcher.session;
        AnrTracer.recordExit(46647);
        return nodesServer;
    }

    static FrameCache getFrameData(ConsumerDispatcher consumerDispatcher) {
        AnrTracer.recordEnter(46648);
        FrameCache frameCache = consumerDispatcher.frameData;
        AnrTracer.recordExit(46648);
        return frameCache;
    }

    static RendererManager getDispatchHub(ConsumerDispatcher consumerDispatcher) {
        AnrTracer.recordEnter(46649);
        RendererManager rendererManager = consumerDispatcher.dispatchHub;
        AnrTracer.recordExit(46649);
        return rendererManager;
    }

    static EngineController getEngineState(ConsumerDispatcher consumerDispatcher) {
        AnrTracer.recordEnter(46645);
        EngineController engineController = consumerDispatcher.engineState;
        AnrTracer.recordExit(46645);
        return engineController;
    }

    static void runProcessTextures(ConsumerDispatcher consumerDispatcher, FrameSnapshot frameSnapshot) {
        AnrTracer.recordEnter(46649);
        consumerDispatcher.processTextures(frameSnapshot);
        AnrTracer.recordExit(46649);
    }

    static boolean isStreamValid(ConsumerDispatcher consumerDispatcher, long streamId) {
        AnrTracer.recordEnter(46645);
        boolean isCurrentStream = consumerDispatcher.isCurrentStream(streamId);
        AnrTracer.recordExit(46645);
        return isCurrentStream;
    }

    /**
     * Returns the value it was given, not the previous flag.
     */
    static boolean setDirtyFlag(ConsumerDispatcher consumerDispatcher, boolean dirty) {
        AnrTracer.recordEnter(46644);
        consumerDispatcher.dirty = dirty;
        AnrTracer.recordExit(46644);
        return dirty;
    }

    /**
     * Raw list, so callers cast each element to FrameListener.
     */
    static List getFrameListeners(ConsumerDispatcher consumerDispatcher) {
        AnrTracer.recordEnter(46646);
        List list = consumerDispatcher.frameListeners;
        AnrTracer.recordExit(46646);
        return list;
    }

    /**
     * Used by the posted removal task, which runs the same path as a direct removal.
     */
    static void removeReceiverStatic(ConsumerDispatcher consumerDispatcher, DetectNode detectNode) {
        AnrTracer.recordEnter(46643);
        consumerDispatcher.removeReceiverOnRenderThread(detectNode);
        AnrTracer.recordExit(46643);
    }

    /**
     * Package-visible entry to the same add path, including its duplicate check.
     */
    static void addReceiverStatic(ConsumerDispatcher consumerDispatcher, DetectNode detectNode) {
        AnrTracer.recordEnter(46643);
        consumerDispatcher.addReceiverOnRenderThread(detectNode);
        AnrTracer.recordExit(46643);
    }

    /**
     * 添加任务到渲染线程的消息队列
     *
     * @param task 待处理任务
     * @return 表示任务已添加到渲染线程的消息队列，处理逻辑不同
     */
    protected boolean postToRenderThread(NamedRunnable task) {
        // Posts only when engineState.isEnabled(). A false return tells the add and remove paths
        // that nothing was queued, so they do the work on the calling thread instead.
        AnrTracer.recordEnter(46642);
        if (engineState.isEnabled()) {
            engineState.post(task);
            AnrTracer.recordExit(46642);
            return true;
        }
        AnrTracer.recordExit(46642);
        return false;
    }

    /**
     * Called once per accepted frame, near the end of the output stage, with the frame's format
     * holder and paused flag. The holder is passed without a null check.
     */
    public interface FrameListener extends RenderLifecycle.LifecycleListener {
        @RenderThread
        void onFrameDispatched(ValueHolder operations, boolean paused);
    }
}
