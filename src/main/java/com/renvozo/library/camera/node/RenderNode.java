/*
 * Contract for frame-processing nodes, which NodesServer files in its render list.
 */
package com.renvozo.library.camera.node;

import androidx.annotation.Nullable;

import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.annotation.RenderThreadOnly;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

/**
 * 处理帧数据的功能点
 */
public interface RenderNode extends NamedNode {

    int getOrder();

    boolean isEnabled();

    @RenderThreadOnly
    void onDataUpdate(@Nullable Object data, FrameSnapshot cameraSnapshot);

    void onResult(Object result);

    /**
     * AbstractRenderNode expects one call per parent per frame and acts only on the last.
     */
    void onDataReady(FrameData frameData, ValueHolder holder);


}
