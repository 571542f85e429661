package com.elrovio.studio.function.ar;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;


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
        CommonDialog.showMessage(ViewUtils.getString(R.string.t_ar_effect_error_tips), ViewUtils.getString(R.string.dialog_i_konw));
        AnrTracer.recordExit(27085);
    }
}
