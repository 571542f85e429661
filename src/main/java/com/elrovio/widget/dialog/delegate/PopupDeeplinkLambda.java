package com.elrovio.widget.dialog.delegate;

import android.text.TextUtils;

import com.elrovio.home.entity.PopupConfig;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Lcom/elrovio/widget/dialog/delegate/b;", "it", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/b;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class PopupDeeplinkLambda extends Lambda implements Function1 {
    final CreateOnlinePopupLambda outer;

    PopupDeeplinkLambda(CreateOnlinePopupLambda outer) {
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
        PopupConfig config = this.outer.outer.config;
        if (config != null) {
            String deeplink = config.getDeeplink();
            if (deeplink != null) {
                if (TextUtils.isEmpty(deeplink)) {
                    deeplink = null;
                }

                if (deeplink != null) {
                    ((CommonDialog) this.outer.xDialog).getDialog().dismiss();
                    this.outer.outer.dispatchFun.invoke(deeplink);
                }
            }
        }

        AnrTracer.recordExit(20228);
    }
}
