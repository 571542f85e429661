package com.elrovio.widget.dialog.delegate;

import com.elrovio.home.entity.PopupConfig;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/elrovio/widget/dialog/delegate/b;", "it", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/b;)V", "com/elrovio/widget/dialog/delegate/XDialogKt$createOnlinePopupDialog$1$1$4$1", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class ConfirmClickLambda extends Lambda implements Function1 {
    final PopupConfig.ConfirmButton confirm;

    final DialogBuilder dialogBuilder;

    final CreateOnlinePopupLambda outer;

    ConfirmClickLambda(PopupConfig.ConfirmButton confirm, CreateOnlinePopupLambda outer, DialogBuilder dialogBuilder) {
        super(1);
        this.confirm = confirm;
        this.outer = outer;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public Object invoke(Object arg) {
        AnrTracer.recordEnter(4848);
        this.invoke(((DelegateDialogFragment) arg));
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(4848);
        return result;
    }

    public final void invoke(@NotNull DelegateDialogFragment dialog) {
        AnrTracer.recordEnter(4848);
        ((CommonDialog) dialog).dismiss();
        String deeplink = this.confirm.getDeeplink();
        if (deeplink != null) {
            this.outer.outer.dispatchFun.invoke(deeplink);
        }

        AnrTracer.recordExit(4848);
    }
}
