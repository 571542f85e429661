package com.elrovio.studio.function.composition;

import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmCropAction extends Lambda implements Function0 {
    final CropRotateFragment fragment;

    ConfirmCropAction(CropRotateFragment cropRotateFragment) {
        super(0);
        this.fragment = cropRotateFragment;
    }

    public final void confirmCrop() {
        AnrTracer.enter(23168);
        if (((BaseSubFragment) this.fragment).getStudioViewModel().getOnPreviewChange() != null) {
            MainThreadUtils.runOnMainThread(new ConfirmCropTask(CropRotateFragment.getViewHolder(this.fragment).binding.getSource(), this));
        }
        AnrTracer.exit(23168);
    }

    @Override
    public Object invoke() {
        AnrTracer.enter(23167);
        confirmCrop();
        Unit result = Unit.INSTANCE;
        AnrTracer.exit(23167);
        return result;
    }
}
