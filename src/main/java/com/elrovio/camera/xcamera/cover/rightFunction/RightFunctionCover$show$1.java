/*
 * Prepares a BottomFunctionFragment for one makeup category. It stores the category's type under
 * the key "MakeupType" in a new Bundle and sets that Bundle as the fragment's arguments.
 */
package com.elrovio.camera.xcamera.cover.rightFunction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class RightFunctionCover$show$1 extends Lambda implements Function1 {
    /**
     * Captured category whose type is written into each fragment this function is applied to.
     */
    final MakeupCategory $makeupGroup;

    RightFunctionCover$show$1(MakeupCategory makeupCategory) {
        super(1);
        this.$makeupGroup = makeupCategory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object bottomFunctionFragment) {
        AnrTracer.enter(20140);
        // Untyped Function1 entry point: it casts the argument and returns Unit.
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
