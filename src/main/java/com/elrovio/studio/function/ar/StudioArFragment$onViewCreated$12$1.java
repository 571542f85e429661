package com.elrovio.studio.function.ar;

import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.studio.component.PlayComponent;
import com.elrovio.util.AppTools;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

final class StudioArFragment$onViewCreated$12$1 extends Lambda<Unit> implements Function0<Unit> {
    final StudioArFragment$onViewCreated$12 owner;

    StudioArFragment$onViewCreated$12$1(StudioArFragment$onViewCreated$12 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        AnrTracer.recordEnter(5281);
        updatePlayVisibility();
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(5281);
        return result;
    }

    public final void updatePlayVisibility() {
        AnrTracer.recordEnter(5282);
        if (!AppTools.isActivityDead(((BottomFunctionFragment) owner.fragment).getFragmentActivity())) {
            owner.fragment.getMViewBinding().frameBar.startPlay();
            PlayComponent playComponent = owner.fragment.getMViewBinding().frameBar;
            Intrinsics.checkExpressionValueIsNotNull(playComponent, "mViewBinding.play");
            ViewUtils.setVisible(playComponent);
        }
        AnrTracer.recordExit(5282);
    }
}
