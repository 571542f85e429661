package com.elrovio.studio.text;

import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.studio.sub.BaseSubTabFragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n¢\u0006\u0004\b\u0003\u0010\u0004¨\u0006\u0005", d2 = {"", "it", "Lcotlin/t1;", "invoke", "(Z)V", "com/elrovio/studio/text/TextStylePage$initView$1$3", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
