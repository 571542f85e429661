package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureExt;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.render.frame.FrameHandler;

/**
 * Sound 声音功能点
 */
public interface SoundListener extends CameraFeatureExt, FrameHandler {

    /**
     * @return 是否可用
     */
    @GlThreadOnly
    boolean onSoundEnabled(boolean isEnabled);
}
