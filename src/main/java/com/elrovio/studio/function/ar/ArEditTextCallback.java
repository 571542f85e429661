package com.elrovio.studio.function.ar;

import com.elrovio.camera.ArTextEditFragment;
import com.elrovio.camera.newrender.renderproxy.ar.TextRenderProxy;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t\u00b8\u0006\n", d2 = {"com/elrovio/studio/function/ar/StudioArFragment$p", "Lcom/elrovio/camera/i0$a;", "Lcotlin/t1;", "b", "()V", "L;", "text", "onEditComplete", "(L;)V", "app_googleplayRelease", "com/elrovio/studio/function/ar/StudioArFragment$showArEditText$1$1"}, k = 1, mv = {1, 1, 15})
public final class ArEditTextCallback implements ArTextEditFragment.OnEditListener {
    final ArTextEditFragment dialog;
    final StudioArFragment fragment;

    ArEditTextCallback(ArTextEditFragment dialog, StudioArFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onEditComplete(@NotNull String text) {
        AnrTracer.recordEnter(15895);
        Intrinsics.checkParameterIsNotNull(text, "text");
        ((CommonDialog) dialog).dismiss();
        TextRenderProxy textProxy = fragment.getArProcessor().getArRenderProxy().getTextRenderProxy();
        if (textProxy != null) {
            textProxy.postInputText(text);
        }
        BaseEffectProcessor.requestRender(fragment.getArProcessor(), false, null, 3, null);
        AnrTracer.recordExit(15895);
    }

    @Override
    public void onCancel() {
        AnrTracer.recordEnter(15896);
        ((CommonDialog) dialog).dismiss();
        AnrTracer.recordExit(15896);
    }
}
