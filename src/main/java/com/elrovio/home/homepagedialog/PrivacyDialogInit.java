package com.elrovio.home.homepagedialog;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrivacyDialogInit extends Lambda implements Function1 {
    final UserDataPrivacyDialog outerDialog;

    PrivacyDialogInit(UserDataPrivacyDialog userDataPrivacyDialog) {
        super(1);
        this.outerDialog = userDataPrivacyDialog;
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.start(42272);
        invoke((DelegateDialogFragment) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.end(42272);
        return unit;
    }

    public final void invoke(@NonNull DelegateDialogFragment delegateDialogFragment) {
        AnrTracer.start(42272);
        XDialogKt.addVideoPictureTips(delegateDialogFragment, new PrivacyDialogContent(this));
        AnrTracer.end(42272);
    }
}
