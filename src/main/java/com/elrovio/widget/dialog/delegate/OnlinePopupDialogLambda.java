package com.elrovio.widget.dialog.delegate;

import com.elrovio.home.entity.DialogDataEntity;
import com.elrovio.home.entity.PopupConfig;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class OnlinePopupDialogLambda extends Lambda implements Function1 {
    final /* synthetic */ PopupConfig $config;
    final /* synthetic */ Function1 $dispatchFun;
    final /* synthetic */ DialogDataEntity $entity;

    OnlinePopupDialogLambda(DialogDataEntity dialogDataEntity, PopupConfig popupConfig, Function1 dispatchFun) {
        super(1);
        this.$entity = dialogDataEntity;
        this.$config = popupConfig;
        this.$dispatchFun = dispatchFun;
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.recordExit(2942);
        invoke((DelegateDialogFragment) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(2942);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
        AnrTracer.recordExit(2943);
        Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "$receiver");
        XDialogKt.addVideoPictureTips(delegateDialogFragment, new OnlinePopupContentLambda(this, delegateDialogFragment));
        AnrTracer.recordEnter(2943);
    }
}
