/*
 * Base for detection steps driven as render callbacks: each frame passed to onFrame goes straight
 * to the abstract process method along with the texture id. Subclasses also provide binding to an
 * EGL display, release, a name, and active, enabled and ready queries.
 */
package com.renvozo.library.node;

import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.render.consumer.RenderCallback;
import com.renvozo.library.render.core.annotation.StateCamera;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

public abstract class DetectNode implements RenderCallback {

    /** Each dispatched frame runs this node's detection step. */
    @Override
    public void onFrame(RenderTexturePrograms rpc, FrameSnapshot info, int textureId) {
        // The boolean that process returns is discarded here.
        process(rpc, info, textureId);
    }

    @StateCamera
    public abstract void onBind(EglDisplay eglDisplay);

    @StateCamera
    public abstract void onRelease();

    public abstract boolean isActive();

    public abstract String getName();

    public abstract boolean isEnabled();

    /**
     * @param index 输入图像
     * @param frame 帧信息
     */
    @StateCamera
    public abstract boolean process(RenderTexturePrograms programs, FrameSnapshot frame, int index);

    @StateCamera
    public abstract boolean isReady();
}
