package com.elrovio.editengine;

/**
 * Set-up and tear-down of a pipeline's GL resources, on the GL thread.
 */
public interface PipelineLifecycle {
    void prepare();

    void release();
}
