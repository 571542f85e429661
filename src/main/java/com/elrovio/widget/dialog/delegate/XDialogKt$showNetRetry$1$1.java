package com.elrovio.widget.dialog.delegate;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.res.provider.ResSTRING;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lcom/elrovio/widget/dialog/delegate/d/g;", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/d/g;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class XDialogKt$showNetRetry$1$1 extends Lambda implements Function1 {
    final XDialogKt$showNetRetry$1 this$0;

    XDialogKt$showNetRetry$1$1(XDialogKt$showNetRetry$1 xDialogKt$showNetRetry$1) {
        super(1);
        this.this$0 = xDialogKt$showNetRetry$1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11938);
        invoke((DialogBuilder) o);
        Unit unit = Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(11938);
        return unit;
    }

    public final void invoke(@NotNull DialogBuilder dialogBuilder) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11939);
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$receiver");
        XDialogKt.setTitle(dialogBuilder, ViewUtils.getString(ResSTRING.ai_editor_need_network));
        XDialogKt.addPositiveButton(dialogBuilder, ViewUtils.getString(ResSTRING.retry), new XDialogKt$showNetRetry$1$1$1(this));
        XDialogKt.addNegativeButton$default(dialogBuilder, null, null, 3, null);
        XDialogKt.popupCenter(dialogBuilder);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11939);
    }
}
