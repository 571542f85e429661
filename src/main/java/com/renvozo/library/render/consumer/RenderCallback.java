package com.renvozo.library.render.consumer;

import com.renvozo.library.lifecycle.RenderTexturePrograms;
import com.renvozo.library.render.core.annotation.RunOnThread;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

/**
 * Receives each finished frame with its snapshot and the texture id that holds its result.
 */
public interface RenderCallback {

    /**
     * @param rpc       渲染程序
     * @param info      当前帧的信息快照
     * @param textureId 当前帧的纹理
     */
    @RunOnThread
    void onFrame(RenderTexturePrograms rpc, FrameSnapshot info, int textureId);
}
