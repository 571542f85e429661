package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;

/**
 * One layer's step of the render pipeline: the pipeline hands each node the picture so far
 * (input) and a free target (output); the node returns the target that holds the result.
 */
public abstract class LayerNode {
    private boolean firstNode;
    private boolean fromUndoRedo;
    private boolean disabled;

    /** Creates the node's GL resources; runs on the GL thread. */
    public void init() {
    }

    /** Called before render with the canvas size and the pipeline's shared data. */
    public void prepare(int width, int height, InfoStore extraInfo) {
    }

    public abstract RenderTarget render(RenderTarget input, RenderTarget output);

    /** Frees the node's GL resources. */
    public void release() {
    }

    public boolean isFirstNode() {
        return firstNode;
    }

    public void setFirstNode(boolean firstNode) {
        this.firstNode = firstNode;
    }

    public boolean isFromUndoRedo() {
        return fromUndoRedo;
    }

    public void setFromUndoRedo(boolean fromUndoRedo) {
        this.fromUndoRedo = fromUndoRedo;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
