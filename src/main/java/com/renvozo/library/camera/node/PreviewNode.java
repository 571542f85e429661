/*
 * Contract for nodes that report readiness and build preview data from a frame snapshot on the
 * render thread.
 */
package com.renvozo.library.camera.node;

import com.renvozo.library.render.core.annotation.RenderThreadOnly;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

public interface PreviewNode extends NamedNode {

    boolean isReady();

    @RenderThreadOnly
    Object createPreviewData(FrameSnapshot cameraSnapshot);
}
