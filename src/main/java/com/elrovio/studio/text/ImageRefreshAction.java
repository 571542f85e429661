package com.elrovio.studio.text;

import com.elrovio.studio.sub.BaseSubTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
