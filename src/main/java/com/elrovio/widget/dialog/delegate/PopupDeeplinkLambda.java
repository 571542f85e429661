package com.elrovio.widget.dialog.delegate;

import android.text.TextUtils;

import com.elrovio.home.entity.PopupConfig;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PopupDeeplinkLambda extends Lambda implements Function1 {
    final OnlinePopupContentLambda outer;

    PopupDeeplinkLambda(OnlinePopupContentLambda outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object arg) {
        AnrTracer.recordEnter(20227);
        this.invoke(((DelegateDialogFragment) arg));
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(20227);
        return result;
    }

    public final void invoke(@NotNull DelegateDialogFragment dialog) {
        AnrTracer.recordEnter(20228);
        PopupConfig config = this.outer.this$0.$config;
        if (config != null) {
            String deeplink = config.getDeeplink();
            if (deeplink != null) {
                if (TextUtils.isEmpty(deeplink)) {
                    deeplink = null;
                }

                if (deeplink != null) {
                    ((CommonDialog) this.outer.$dialog).getDialog().dismiss();
                    this.outer.this$0.$dispatchFun.invoke(deeplink);
                }
            }
        }

        AnrTracer.recordExit(20228);
    }
}
