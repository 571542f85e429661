package com.renvozo.library.segment;

import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

/**
 * Receives frame snapshots together with the framebuffer they are rendered into.
 */
interface RenderListener {

    /**
     * Snapshot and target framebuffer arrive together; the flip flags, rotation and scale factors
     * describe how to place the snapshot in it.
     */
    void detect(FrameSnapshot snapshot, Framebuffer framebuffer, boolean remainHorizontal, boolean remainVertical, int rotation, float scaleX, float scaleY);

    void release();
}
