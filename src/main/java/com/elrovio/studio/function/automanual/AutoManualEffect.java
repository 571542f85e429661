package com.elrovio.studio.function.automanual;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.processor.BaseEffectProcessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AutoManualEffect {
    @NotNull
    private BaseEffectProcessor effectProcessor;

    @NotNull
    public AutoManualStackLogic autoManualStackLogic;

    public AutoManualEffect(@NotNull BaseEffectProcessor effectProcessor) {
        Intrinsics.checkParameterIsNotNull(effectProcessor, "effectProcessor");
        this.effectProcessor = effectProcessor;
    }

    @NotNull
    public final BaseEffectProcessor getEffectProcessor() {
        return this.effectProcessor;
    }

    public final void setEffectProcessor(@NotNull BaseEffectProcessor baseEffectProcessor) {
        Intrinsics.checkParameterIsNotNull(baseEffectProcessor, "<set-?>");
        this.effectProcessor = baseEffectProcessor;
    }

    @NotNull
    public final AutoManualStackLogic getAutoManualStackLogic() {
        AutoManualStackLogic stackLogic = this.autoManualStackLogic;
        if (stackLogic != null) {
            return stackLogic;
        }
        // Throws: the lateinit property was read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException("autoManualStackLogic");
        return null;
    }

    public final void setAutoManualStackLogic(@NotNull AutoManualStackLogic stackLogic) {
        Intrinsics.checkParameterIsNotNull(stackLogic, "<set-?>");
        this.autoManualStackLogic = stackLogic;
    }

    public void setup(@NotNull RenderTarget fboEntity) {
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        TextureHelper.drawInto(fboEntity, this.effectProcessor.getSrcFBOEntity());
    }

    public abstract void restoreEffectState(@Nullable AutoManualState autoManualState);

    @NotNull
    public abstract AutoManualState createState();

    public abstract void restoreSourceState(@NotNull AutoManualState autoManualState);
}
