package com.elrovio.studio.function.ar;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResSTRING;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class StudioArFragment$ErrorTipsRunnable implements Runnable {
    public static final StudioArFragment$ErrorTipsRunnable instance;

    static {
        AnrTracer.recordEnter(27086);
        instance = new StudioArFragment$ErrorTipsRunnable();
        AnrTracer.recordExit(27086);
    }

    @Override
    public final void run() {
        AnrTracer.recordEnter(27085);
        CommonDialog.showMessage(ViewUtils.getString(ResSTRING.t_ar_effect_error_tips), ViewUtils.getString(ResSTRING.dialog_i_konw));
        AnrTracer.recordExit(27085);
    }
}
