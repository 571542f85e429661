/*
 * Controls a segmentation processor node exposes: preview size, input size, rotation and flip
 * support, marked @RenderFlow, plus queries for readiness, flip state and pause state.
 */
package com.renvozo.library.segment;

import com.renvozo.library.camera.node.ProcessorNode;
import com.renvozo.library.render.core.annotation.RenderFlow;

public interface SegmentControl extends ProcessorNode {

    @RenderFlow
    void setPreviewSize(int previewWidth, int previewHeight, int flow);

    @RenderFlow
    void setInputSize(int inputWidth, int inputHeight, int flow);

    @RenderFlow
    void setRotation(int rotation, int inputWidth, int inputHeight);

    boolean isReady();

    @RenderFlow
    void setFlipped(boolean isSupportForFlow);

    boolean isFlipped();

    boolean isPaused();
}
