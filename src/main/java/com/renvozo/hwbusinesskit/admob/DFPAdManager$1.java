/*
 * Named runnable that, when executed, calls loadAd on the captured DFPAdManager with the captured
 * context and advert id, so the load runs on whichever thread executes this runnable.
 */
package com.renvozo.hwbusinesskit.admob;

import android.content.Context;

import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;
import com.renvozo.library.appcia.anr.AnrTracer;

class DFPAdManager$1 extends AbsNamedRunnable {
    final Context context;
    final String advertId;
    final DFPAdManager manager;

    DFPAdManager$1(DFPAdManager manager, String name, Context context, String advertId) {
        super(name);
        this.manager = manager;
        this.context = context;
        this.advertId = advertId;
    }

    @Override
    public void execute() {
        AnrTracer.recordExit(61422);
        manager.loadAd(context, advertId);
        AnrTracer.recordEnter(61422);
    }
}
