package com.elrovio.studio.function.automanual;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.processor.BaseEffectProcessor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AutoManualEffectBase {
    @NotNull
    public AutoManualStackLogic autoManualStackLogic;
    @NotNull
    private BaseEffectProcessor effectProcessor;

    @NotNull
    public abstract AutoManualState getAutoManualState();

    public AutoManualEffectBase(@NotNull BaseEffectProcessor effectProcessor) {
        Intrinsics.checkParameterIsNotNull(effectProcessor, "effectProcessor");
        this.effectProcessor = effectProcessor;
    }

    public final void setAutoManualStackLogic(@NotNull AutoManualStackLogic autoManualStackLogic) {
        Intrinsics.checkParameterIsNotNull(autoManualStackLogic, "<set-?>");
        this.autoManualStackLogic = autoManualStackLogic;
    }

    public final void setEffectProcessor(@NotNull BaseEffectProcessor baseEffectProcessor) {
        Intrinsics.checkParameterIsNotNull(baseEffectProcessor, "<set-?>");
        this.effectProcessor = baseEffectProcessor;
    }

    @NotNull
    public final AutoManualStackLogic getAutoManualStackLogic() {
        AutoManualStackLogic autoManualStackLogic = this.autoManualStackLogic;
        if (autoManualStackLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoManualStackLogic");
        }
        return autoManualStackLogic;
    }

    @NotNull
    public final BaseEffectProcessor getEffectProcessor() {
        return this.effectProcessor;
    }

    // Copies the processor's source FBO into fboEntity unless they are the same target.
    public void recycleFbo(@NotNull RenderTarget fboEntity) {
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        if (!Intrinsics.areEqual(fboEntity, this.effectProcessor.getSrcFBOEntity())) {
            TextureHelper.drawInto(fboEntity, this.effectProcessor.getSrcFBOEntity());
        }
    }

    public abstract void applyAutoManualState(@NotNull AutoManualState autoManualState);
}
