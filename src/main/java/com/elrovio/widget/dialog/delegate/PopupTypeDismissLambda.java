package com.elrovio.widget.dialog.delegate;

import com.elrovio.home.entity.PopupConfig;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PopupTypeDismissLambda extends Lambda implements Function1 {
    final OnlinePopupContentLambda outer;

    PopupTypeDismissLambda(OnlinePopupContentLambda outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object arg) {
        AnrTracer.recordEnter(29885);
        this.invoke(((DelegateDialogFragment) arg));
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(29885);
        return result;
    }

    public final void invoke(@NotNull DelegateDialogFragment dialog) {
        AnrTracer.recordEnter(29886);
        // Only popups of type 3 react to this click
        if (this.outer.this$0.$entity.getPopupType() == 3) {
            ((CommonDialog) dialog).dismiss();
            PopupConfig config = this.outer.this$0.$config;
            if (config != null) {
                String deeplink = config.getDeeplink();
                if (deeplink != null) {
                    this.outer.this$0.$dispatchFun.invoke(deeplink);
                }
            }
        }

        AnrTracer.recordExit(29886);
    }
}
