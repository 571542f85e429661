package com.elrovio.widget.dialog.delegate;

import com.elrovio.home.entity.PopupConfig;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ConfirmClickLambda extends Lambda implements Function1 {
    final PopupConfig.ConfirmButton confirm;

    final DialogBuilder dialogBuilder;

    final OnlinePopupContentLambda outer;

    ConfirmClickLambda(PopupConfig.ConfirmButton confirm, OnlinePopupContentLambda outer, DialogBuilder dialogBuilder) {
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
            this.outer.this$0.$dispatchFun.invoke(deeplink);
        }

        AnrTracer.recordExit(4848);
    }
}
