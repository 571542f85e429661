package com.elrovio.editengine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.bean.ImageLayerInfo;
import com.elrovio.studio.component.UndoRedoComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The eraser of a picture layer: keeps the erased picture in its own result target and hands it
 * on in the layer's effect chain in place of the layer's picture. maskRenderTarget is the
 * layer's original picture (what brushing back restores).
 */
public class GLEraserRender implements EffectChain.Effect {
    private final EffectChain effectChain;
    private final RenderPipeline renderPipeline;
    private final RenderTarget maskRenderTarget;
    private final ImageLayerInfo layerInfo;
    @Nullable
    private RenderTarget layerTarget;
    @Nullable
    private RenderTarget resultTarget;
    @Nullable
    private UndoRedoComponent.UndoRedoViewModel undoRedoViewModel;

    public GLEraserRender(@NotNull EffectChain effectChain, @NotNull RenderPipeline renderPipeline,
                          @NotNull RenderTarget maskRenderTarget, @NotNull ImageLayerInfo layerInfo) {
        this.effectChain = effectChain;
        this.renderPipeline = renderPipeline;
        this.maskRenderTarget = maskRenderTarget;
        this.layerInfo = layerInfo;
    }

    @NotNull
    public EffectChain getEffectChain() {
        return effectChain;
    }

    /**
     * The layer's picture; the result starts as a copy of it. Runs on the GL thread.
     */
    public void setLayerTarget(@NotNull RenderTarget target) {
        layerTarget = target;
        resultTarget = TextureHelper.createTarget(target.width, target.height);
        TextureHelper.drawInto(target, resultTarget);
    }

    @Nullable
    public RenderTarget getResultTarget() {
        return resultTarget;
    }

    /**
     * Reports the undo/redo state to the panel's undo/redo buttons.
     */
    public void attach(@NotNull Fragment fragment) {
        undoRedoViewModel = new ViewModelProvider(fragment).get(UndoRedoComponent.UndoRedoViewModel.class);
        undoRedoViewModel.updateUndoRedoState(false, false);
    }

    /**
     * Drops every stroke: the result is the layer's picture again.
     */
    public void reset() {
        if (layerTarget != null && resultTarget != null) {
            TextureHelper.drawInto(layerTarget, resultTarget);
        }
        if (undoRedoViewModel != null) {
            undoRedoViewModel.updateUndoRedoState(false, false);
        }
        renderPipeline.requestRender(true, null);
    }

    @Nullable
    @Override
    public RenderTarget process(@Nullable RenderTarget input) {
        return resultTarget != null ? resultTarget : input;
    }
}
