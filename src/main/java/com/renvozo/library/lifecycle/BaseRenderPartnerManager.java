/*
 * Drives the prepare and stop lifecycle of three render components built around one RenderEngine:
 * the input stage passed in, a CameraProducer on the preview stage and a CameraConsumer on the
 * capture stage. prepare sets the shared volatile active flag, resumes detection and prepares
 * input, producer and consumer in that order. stop clears the flag, stops the three in reverse
 * order and then releases consumer, producer and input, logging the time each release takes. Both
 * also notify those gesture nodes of an optional NodesServer that implement PageLifecycleListener.
 * One EngineEventReporter can be handed to all three components through addCallback or setMonitor.
 */
package com.renvozo.library.lifecycle;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.PageLifecycleListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.render.consumer.CameraConsumer;
import com.renvozo.library.render.consumer.TextureConsumer;
import com.renvozo.library.detector.CameraProducer;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.camera.pipeline.OrientedBase;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;

import java.util.ArrayList;

/**
 * 管理渲染输入、CameraProducer与CameraConsumer的准备与释放。
 */
public abstract class BaseRenderPartnerManager {

    /**
     * Buffer count handed to the CameraProducer here and, in CameraRenderPartnerManager, to its
     * CameraInputEngine.
     */
    public static final int BUFFER_COUNT = 2;

    protected RenderEngine renderConfig;
    protected AbstractCameraInput cameraInput;
    protected final OrientedBase input;
    protected final CameraProducer producer;
    protected final CameraConsumer consumer;
    private NodesServer nodesServer;
    /**
     * Starts as the API-gated constructor value; setMultiBufferEnabled only rewrites this flag,
     * while the producer keeps the value it was built with.
     */
    private boolean multiBufferEnabled;
    // false from stop (or an engine error) until the next prepare
    private volatile boolean active;

    public BaseRenderPartnerManager(
            RenderEngine config,
            AbstractCameraInput cameraInput,
            boolean multiBufferEnabled,
            @NonNull OrientedBase baseInput) {
        this.renderConfig = config;
        this.cameraInput = cameraInput;
        //尽量满足条件才启用多buffer模式
        boolean multiBufferEnabled2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && multiBufferEnabled;
        // Example: asking for multi-buffer on API 18 stores false, while on API 19 or later it
        // stores true.
        this.multiBufferEnabled = multiBufferEnabled2;
        input = baseInput;
        // The producer gets the gated flag rather than the raw argument, so at construction it
        // agrees with multiBufferEnabled.
        producer = new CameraProducer(config.getPreviewStage2(), multiBufferEnabled2, BUFFER_COUNT, 0);
        consumer = new CameraConsumer(config.getCaptureStage());
    }

    /**
     * Calls onPageResume on each gesture node that implements PageLifecycleListener and skips the
     * rest; with no NodesServer set it does nothing.
     */
    private void notifyPageResume() {
        if (nodesServer != null) {
            ArrayList nodes = nodesServer.getGestureNodes();
            for (int i = 0; i < nodes.size(); ++i) {
                if (nodes.get(i) instanceof PageLifecycleListener) {
                    ((PageLifecycleListener) nodes.get(i)).onPageResume();
                }
            }
        }
    }

    /**
     * Same walk as notifyPageResume, calling onPageStop instead.
     */
    private void notifyPageStop() {
        if (nodesServer != null) {
            ArrayList nodes = nodesServer.getGestureNodes();
            for (int i = 0; i < nodes.size(); ++i) {
                if (nodes.get(i) instanceof PageLifecycleListener) {
                    ((PageLifecycleListener) nodes.get(i)).onPageStop();
                }
            }
        }
    }

    /**
     * Marks the manager active and resumes detection before any component is prepared, so
     * isStopped already reads false while input, producer and consumer come up in that order.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void prepare() {
        BuglyLogHelper.logVerbose("gl", "p_rp");
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("BaseRenderPartnerLifecycleManager",
                    "[LifeCycle]--------------RenderPartner prepare star-----------------");
        }
        notifyPageStop();
        active = true;
        producer.resumeDetect();

        input.prepare();
        producer.prepare();
        consumer.prepare();

        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("BaseRenderPartnerLifecycleManager", "prepare end...");
        }
    }

    /**
     * Sets the reporter on all three components; a later call replaces the earlier reporter.
     */
    public void addCallback(EngineEventReporter eventReporter) {
        input.setListener(eventReporter);
        producer.setListener(eventReporter);
        consumer.setListener(eventReporter);
    }

    public void setMonitor(EngineEventReporter eventReporter) {
        addCallback(eventReporter);
    }

    /** Stops and releases the three components (see stop). */
    public void release() {
        stop();
    }

    /**
     * Only flips the flag read by isStopped; no component is started or stopped.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isStopped() {
        return !active;
    }

    public OrientedBase getInputEngine() {
        return getInput();
    }

    public CameraConsumer getRenderer() {
        return getConsumer();
    }

    public CameraProducer getProducer() {
        return producer;
    }

    public OrientedBase getInput() {
        return input;
    }

    /**
     * Gives the page notifications a source of gesture nodes; passing null turns them off.
     */
    public void setNodesServer2(NodesServer nodesServer) {
        this.nodesServer = nodesServer;
    }
    public void setMultiBufferEnabled(boolean enabled) {
        this.multiBufferEnabled = enabled;
    }

    /**
     * Clears active first, stops consumer, producer and input (the reverse of prepare), and only
     * then releases them in that same order, each release bracketed by start and end timing logs
     * under its own step name.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void stop() {
        BuglyLogHelper.logVerbose("gl", "s_rp");
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("BaseRenderPartnerLifecycleManager",
                    "[LifeCycle]--------------RenderPartner stop star-----------------");
        }
        notifyPageResume();
        active = false;
        consumer.stop();
        producer.stop();
        input.stop();

        BuglyLogHelper.logStartTime("release_consumer");
        consumer.release();
        BuglyLogHelper.logStepEnd("release_consumer");

        BuglyLogHelper.logStartTime("release_producer");
        producer.release();
        BuglyLogHelper.logStepEnd("release_producer");

        BuglyLogHelper.logStartTime("release_input");
        input.release();
        BuglyLogHelper.logStepEnd("release_input");
    }

    public CameraConsumer getConsumer() {
        return consumer;
    }

    public boolean isMultiBufferEnabled() {
        return multiBufferEnabled;
    }

    /**
     * Returns the same consumer object as getConsumer, typed as TextureConsumer.
     */
    public TextureConsumer getConsumerBase() {
        return consumer;
    }
}
