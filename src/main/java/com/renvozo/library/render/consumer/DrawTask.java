/*
 * Handles one frame for a camera consumer and picks one of three outcomes. If the consumer is
 * prepared and not stopping, it dispatches the frame for rendering when the render context is
 * ready. If the context is not ready, it dispatches a failed capture frame. Otherwise it
 * dispatches a null capture result. The "render_total" timing is started here for every frame,
 * whichever outcome follows.
 */
package com.renvozo.library.render.consumer;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;

/**
 * 帧绘制
 */
class DrawTask extends NamedRunnable {

    final CameraConsumer outer;
    final FrameContext frameContext;

    DrawTask(final CameraConsumer outer, final String name, final FrameContext frameContext) {
        super(name);
        this.outer = outer;
        this.frameContext = frameContext;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(45710);
        //等待渲染
        if (frameContext.state.config.enabled) {
            CameraTracerHub.getTracer()
                    .getRecorder().record("wait_render", 9);
        }
        frameContext.collector.startProcess("render_total");
        // Both conditions must hold: the state must equal the prepare-finish constant and no stop
        // may be in progress.
        if (CameraConsumer.getCurrentState(outer).equals(PrepareState.STATE_PREPARE_FINISH) && !CameraConsumer.isStopping(outer)) {
            if (CameraConsumer.getRenderContext(outer).isReady()) {
                CameraConsumer.dispatchRenderFrame(outer, frameContext);
            } else {
                final CameraConsumer consumer = this.outer;
                final FrameContext frame = frameContext;
                // The -1 code goes with a message that embeds the render target's current state,
                // so the log shows why rendering was skipped.
                CameraConsumer.dispatchCaptureFrame(consumer, -1, frame, "consumer draw frame but engine state is " + CameraConsumer.getRenderTargetContext(outer).getState());
            }
        } else {
            // If the consumer is not prepared or is stopping, the result carries the same -1 code
            // with a null payload.
            CameraConsumer.dispatchCaptureResult(outer, -1, frameContext, null);
        }
        AnrTracer.exit(45710);
    }
}
