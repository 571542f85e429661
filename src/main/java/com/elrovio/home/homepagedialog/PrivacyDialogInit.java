package com.elrovio.home.homepagedialog;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u0001*\u00020\u0000H\n¢\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"Lcom/elrovio/widget/dialog/delegate/b;", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/b;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
