package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;

/**
 * Draws a frame on the GL thread and returns the target holding it (null when there is nothing
 * to draw).
 */
public interface PipelineRenderer {
    RenderTarget render();
}
