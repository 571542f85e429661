/*
 * Hands out the listener variants a renderer uses, together with thirteen TraceRecorder accessors.
 * The six listener getters have no default, so every implementation must supply them. Each tracer
 * accessor is a default method, so an implementation overrides only the tracers it records with.
 */
package com.renvozo.library.render.listener;

public interface RenderListenerProvider {

    /**
     * Size, camera and surface listeners come back as RenderListener sub-interfaces; render,
     * default and fallback come back as plain RenderListener.
     */
    SizeChangeListener getSizeListener();

    RenderListener getRenderListener();

    CameraRenderListener getCameraListener();

    RenderListener getDefaultListener();

    SurfaceSizeListener getSurfaceListener();

    RenderListener getFallbackListener();

    /*
     * The step, stage and event tracers; a provider that does not trace keeps TraceRecorder.NONE.
     */

    default TraceRecorder getCurrentTracer() {
        // Returns the shared TraceRecorder.NONE rather than null, as do the twelve defaults below.
        return TraceRecorder.NONE;
    }

    default TraceRecorder getCaptureTracer() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getCameraTrace() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getCustomTracer() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getEventFlow() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getEventReporter() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getRenderEventReporter() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getPrepareTracer() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getReleaseTracer() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getRecorder() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getSession() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getStatistics() {
        return TraceRecorder.NONE;
    }

    default TraceRecorder getStepRecorder() {
        return TraceRecorder.NONE;
    }
}
