package com.elrovio.studio.text;

import com.res.provider.ResSTRING;

import ui.binding.ToastUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n¢\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        ToastUtils.show(ResSTRING.t_edit_text_select_text_tips);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9895);
    }
}
