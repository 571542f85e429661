/*
 * Defines the render strategy contract: whether the current configuration may render, and which
 * size to render the preview at. Its Builder always produces a RenderStrategyAdapter, passing
 * itself so that the base adapter receives the collected options.
 */
package com.renvozo.library.render.strategy;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.strategy2.CameraStrategyAdapter;
import com.renvozo.library.camera.strategy2.StrategyAdapter;

public abstract class RenderStrategy extends CameraStrategyAdapter {
    protected RenderStrategy(Builder builder) {
        super(builder);
    }

    /**
     * 当前配置是否可渲染
     *
     * @return true 可渲染
     */
    public abstract boolean isRenderable();

    /**
     * 选择渲染预览大小
     *
     * @param previewInfo  相机预览分辨率信息
     * @param previewFrame 未找到匹配配置时使用的大小
     * @return 需要渲染的预览分辨率
     */
    public abstract MTCamera.Size pickPreviewSize(@NonNull MTCamera.Size previewInfo, @NonNull MTCamera.Size previewFrame);

    public static class Builder extends StrategyAdapter.AdapterBuilder<Builder> {
        public RenderStrategy build() {
            RenderStrategyAdapter adapter = new RenderStrategyAdapter(this);
            return adapter;
        }
    }
}
