package com.elrovio.studio.function.ar;

import com.elrovio.camera.ArTextEditFragment;
import com.elrovio.camera.newrender.renderproxy.ar.TextRenderProxy;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArEditTextCallback implements ArTextEditFragment.Callback {
    final ArTextEditFragment dialog;
    final StudioArFragment fragment;

    ArEditTextCallback(ArTextEditFragment dialog, StudioArFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(@NotNull String text) {
        AnrTracer.recordEnter(15895);
        Intrinsics.checkParameterIsNotNull(text, "text");
        ((CommonDialog) dialog).dismiss();
        TextRenderProxy textProxy = fragment.getArProcessor().getArRenderProxy().getEffectStage();
        if (textProxy != null) {
            textProxy.postInputText(text);
        }
        BaseEffectProcessor.requestRenderDefault(fragment.getArProcessor(), false, null, 3, null);
        AnrTracer.recordExit(15895);
    }

    @Override
    public void onCancel() {
        AnrTracer.recordEnter(15896);
        ((CommonDialog) dialog).dismiss();
        AnrTracer.recordExit(15896);
    }
}
