package com.elrovio.studio.function.ar;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResSTRING;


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
