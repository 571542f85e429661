package com.elrovio.studio.function.automanual;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.processor.BaseEffectProcessor;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\b&\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0014\u001a\u00020\r¢\u0006\u0004\b\u001b\u0010\u0013J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H&¢\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0007H&¢\u0006\u0004\b\u000b\u0010\fR\"\u0010\u0014\u001a\u00020\r8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\"\u0010\u001a\u001a\u00020\u00158\u0006@\u0006X\u0086.¢\u0006\u0012\n\u0004\b\u000b\u0010\u0016\u001a\u0004\b\u000e\u0010\u0017\"\u0004\b\u0018\u0010\u0019¨\u0006\u001c"}, d2 = {"Lcom/elrovio/studio/function/automanual/a;", "", "Lcom/elrovio/easyeditor/utils/opengl/f;", "fboEntity", "Lcotlin/t1;", "d", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "Lcom/elrovio/studio/e;", "autoManualState", "e", "(Lcom/elrovio/studio/e;)V", "a", "()Lcom/elrovio/studio/e;", "Lcom/elrovio/studio/processor/BaseEffectProcessor;", "b", "Lcom/elrovio/studio/processor/BaseEffectProcessor;", "c", "()Lcom/elrovio/studio/processor/BaseEffectProcessor;", "g", "(Lcom/elrovio/studio/processor/BaseEffectProcessor;)V", "effectProcessor", "Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;", "Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;", "()Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;", "f", "(Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;)V", "autoManualStackLogic", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
    public void copySrcInto(@NotNull RenderTarget fboEntity) {
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        if (!Intrinsics.areEqual(fboEntity, this.effectProcessor.getSrcFBOEntity())) {
            TextureHelper.drawInto(fboEntity, this.effectProcessor.getSrcFBOEntity());
        }
    }

    public abstract void applyAutoManualState(@NotNull AutoManualState autoManualState);
}
