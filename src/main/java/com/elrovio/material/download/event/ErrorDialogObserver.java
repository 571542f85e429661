package com.elrovio.material.download.event;

import android.content.Context;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.widget.dialog.alert.CommonDialog;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"com/elrovio/material/download/b/a$d",
        "Lcom/elrovio/beautyfilter/NoStickLiveData$a;", "", "o", "Lcotlin/t1;", "e", "(Ljava/lang/Boolean;)V",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ErrorDialogObserver extends NoStickLiveData.VersionedObserver<Boolean> {

    final Context context;

    ErrorDialogObserver(Context context) {
        this.context = context;
    }

    public void onNetError(@Nullable Boolean bool) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17605);
        if (bool != null) {
            bool.booleanValue();
            if (bool.booleanValue()) {
                CommonDialog.showNetworkError(this.context);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17605);
    }

    @Override
    public void onNewValue(Boolean bool) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17606);
        onNetError(bool);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17606);
    }
}
