package com.elrovio.studio.function.composition;

import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
