package com.elrovio.camera.xcamera.cover.confirm;

import androidx.lifecycle.Observer;

import com.elrovio.statistics.AnalyticsAgent;
import com.elrovio.util.fragmentdelegate.ProcessRunner;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"", "kotlin.jvm.PlatformType", "it", "Lcotlin/t1;", "a", "(Ljava/lang/String;)V"}, k = 3, mv = {1, 1, 15})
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
