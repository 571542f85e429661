package com.elrovio.studio.text;

import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.studio.sub.BaseSubTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToggleSwitchAction extends Lambda implements Function1 {
    final TextStylePage page;

    ToggleSwitchAction(TextStylePage page) {
        super(1);
        this.page = page;
    }

    @Override
    public Object invoke(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31295);
        invoke(((Boolean) o).booleanValue());
        Unit result=Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31295);
        return result;
    }

    public final void invoke(boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31296);
        if (z) {
            // mask 3: the first two arguments take their defaults
            ImageStudioViewModel.refreshImage(((BaseSubTabFragment) page.getFragment()).getStudioViewModel(),false, 0L, new ImageRefreshAction(this), 3, null);
        }
        TextStylePage.viewModelOf(page).getToggleState().setValue(z);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31296);
    }
}
