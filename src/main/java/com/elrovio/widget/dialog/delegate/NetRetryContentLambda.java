/*
 * Fills the DialogBuilder of the network retry dialog with a title asking for a network, a retry
 * positive button, a negative button in its default form and centred placement. It keeps the
 * dialog lambda that created it so the retry click can reach the caller's callback.
 */
package com.elrovio.widget.dialog.delegate;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NetRetryContentLambda extends Lambda implements Function1 {
    final NetRetryDialogLambda this$0;

    NetRetryContentLambda(NetRetryDialogLambda netRetryDialogLambda) {
        super(1);
        this.this$0 = netRetryDialogLambda;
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
        // The builder this function runs on; a null fails here before any field is set.
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$receiver");
        XDialogKt.setTitle(dialogBuilder, ViewUtils.getString(R.string.ai_editor_need_network));
        // A new click lambda for each build ties the button to this content lambda.
        XDialogKt.addPositiveButton(dialogBuilder, ViewUtils.getString(R.string.retry), new NetRetryClickLambda(this));
        XDialogKt.addNegativeButton$default(dialogBuilder, null, null, 3, null);
        XDialogKt.popupCenter(dialogBuilder);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11939);
    }
}
