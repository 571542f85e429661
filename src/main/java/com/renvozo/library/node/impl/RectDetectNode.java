/*
 * Narrows process to a rectangle detection that receives the texture id, the snapshot texture's
 * width and height, and the frame sequence. process is final, so subclasses implement only
 * processRect.
 */
package com.renvozo.library.node.impl;

import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.node.DetectNode;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

public abstract class RectDetectNode extends DetectNode {
    @Override
    public abstract void onBind(EglDisplay display);

    public abstract boolean processRect(int target, int w, int h, int sequence);

    @Override
    public final boolean process(RenderTexturePrograms programs, FrameSnapshot frame, int texture) {
        return processRect(texture, frame.texture.getTextureWidth(), frame.texture.getTextureHeight(), frame.sequence);
    }
}
