package com.elrovio.studio.function.automanual;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.processor.BaseEffectProcessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\b&\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0014\u001a\u00020\u000e¢\u0006\u0004\b\u001c\u0010\u0013J\u000f\u0010\u0003\u001a\u00020\u0002H&¢\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0016¢\u0006\u0004\b\b\u0010\tJ\u0017\u0010\u000b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u0002H&¢\u0006\u0004\b\u000b\u0010\fJ\u0019\u0010\r\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\u0002H&¢\u0006\u0004\b\r\u0010\fR\"\u0010\u0014\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0003\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\"\u0010\u001b\u001a\u00020\u00158\u0006@\u0006X\u0086.¢\u0006\u0012\n\u0004\b\r\u0010\u0016\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a¨\u0006\u001d"}, d2 = {"Lcom/elrovio/studio/function/automanual/d;", "", "Lcom/elrovio/studio/e;", "b", "()Lcom/elrovio/studio/e;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "fboEntity", "Lcotlin/t1;", "e", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "autoManualState", "f", "(Lcom/elrovio/studio/e;)V", "a", "Lcom/elrovio/studio/processor/BaseEffectProcessor;", "Lcom/elrovio/studio/processor/BaseEffectProcessor;", "d", "()Lcom/elrovio/studio/processor/BaseEffectProcessor;", "h", "(Lcom/elrovio/studio/processor/BaseEffectProcessor;)V", "effectProcessor", "Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;", "Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;", "c", "()Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;", "g", "(Lcom/elrovio/studio/function/automanual/AutoManualStackLogic;)V", "autoManualStackLogic", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
