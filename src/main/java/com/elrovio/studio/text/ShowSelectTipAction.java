package com.elrovio.studio.text;

import com.elrovio.beautyplus.R;
import ui.binding.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowSelectTipAction extends Lambda implements Function0 {
    public static final ShowSelectTipAction INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9896);
        INSTANCE = new ShowSelectTipAction();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9896);
    }

    ShowSelectTipAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9894);
        showTip();
        Unit result=Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9894);
        return result;
    }

    public final void showTip() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9895);
        ToastUtils.show(R.string.t_edit_text_select_text_tips);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9895);
    }
}
