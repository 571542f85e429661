package com.elrovio.widget.dialog.delegate;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class NetErrorContentLambda extends Lambda implements Function1 {
    public static final NetErrorContentLambda INSTANCE;

    static {
        AnrTracer.recordExit(29508);
        INSTANCE = new NetErrorContentLambda();
        AnrTracer.recordEnter(29508);
    }

    NetErrorContentLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.recordExit(29506);
        invoke((DialogBuilder) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(29506);
        return unit;
    }

    public final void invoke(@NotNull DialogBuilder dialogBuilder) {
        AnrTracer.recordExit(29507);
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$receiver");
        XDialogKt.setTitle(dialogBuilder, ViewUtils.getString(R.string.error_network));
        XDialogKt.addPositiveButton$default(dialogBuilder, ViewUtils.getString(R.string.go_it), null, 2, null);
        XDialogKt.addNegativeButton$default(dialogBuilder, null, null, 3, null);
        XDialogKt.popupCenter(dialogBuilder);
        AnrTracer.recordEnter(29507);
    }
}
