package com.elrovio.studio.text;

import com.elrovio.studio.sub.BaseSubTabFragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\0H\n¢\u0006\u0004\b\u0001\u0010\u0002¨\u0006\u0003", d2 = {"Lcotlin/t1;", "invoke", "()V", "com/elrovio/studio/text/TextStylePage$initView$1$3$1", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class ImageRefreshAction extends Lambda implements Function0 {
    final ToggleSwitchAction owner;

    ImageRefreshAction(ToggleSwitchAction o) {
        super(0);
        owner = o;
    }

    @Override
    public Object invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20603);
        applyImage();
        Unit result=Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(20603);
        return result;
    }

    public final void applyImage() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20604);
        TextStylePage.bindingOf(owner.page).previewView.setImage(((BaseSubTabFragment) owner.page.getFragment()).getStudioViewModel().getPreviewImage());
        com.renvozo.library.appcia.anr.AnrTracer.exit(20604);
    }
}
