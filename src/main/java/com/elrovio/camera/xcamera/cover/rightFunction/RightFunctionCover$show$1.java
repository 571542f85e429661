package com.elrovio.camera.xcamera.cover.rightFunction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Lcom/elrovio/camera/xcamera/cover/bottomFunction/a;", "fg", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/camera/xcamera/cover/bottomFunction/a;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class RightFunctionCover$show$1 extends Lambda implements Function1 {
    final MakeupCategory $makeupGroup;

    RightFunctionCover$show$1(MakeupCategory makeupCategory) {
        super(1);
        this.$makeupGroup = makeupCategory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object bottomFunctionFragment) {
        AnrTracer.enter(20140);
        invoke((BottomFunctionFragment) bottomFunctionFragment);
        Unit unit = Unit.INSTANCE;
        AnrTracer.exit(20140);
        return unit;
    }

    public final void invoke(@NotNull BottomFunctionFragment bottomFunctionFragment) {
        AnrTracer.enter(20141);
        Intrinsics.checkParameterIsNotNull(bottomFunctionFragment, "fg");
        Bundle bundle = new Bundle();
        bundle.putInt("MakeupType", this.$makeupGroup.getType());
        ((Fragment) bottomFunctionFragment).setArguments(bundle);
        AnrTracer.exit(20141);
    }
}
