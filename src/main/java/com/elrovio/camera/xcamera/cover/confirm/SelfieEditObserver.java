package com.elrovio.camera.xcamera.cover.confirm;

import androidx.lifecycle.Observer;

import com.elrovio.statistics.AnalyticsAgent;
import com.elrovio.util.fragmentdelegate.ProcessRunner;


final class SelfieEditObserver<T> implements Observer<String> {
    final ConfirmTransaction transaction;

    SelfieEditObserver(ConfirmTransaction confirmTransaction) {
        this.transaction = confirmTransaction;
    }

    public final void handle(String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20868);
        if (str != null) {
            if (ConfirmTransaction.getCameraViewModel(this.transaction).getArShareEvent()) {
                AnalyticsAgent.onEventNoParams("movecheck_edit");
            } else {
                AnalyticsAgent.onEventWithPair("selfiecheck_beauty_edit", "mode_s", "shoot");
            }
            new ProcessRunner(this.transaction.getCoverGroup().getMActivity()).execute(new EditCompletionTask(str, str, null, 201, this));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20868);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20867);
        handle(str);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20867);
    }
}
