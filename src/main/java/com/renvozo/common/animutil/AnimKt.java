package com.renvozo.common.animutil;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class AnimKt {
    @NotNull
    public static final AnimChain buildAnimChain(@NotNull Function1<? super AnimChain, Unit> func) {
        AnrTracer.enter(61895);
        Intrinsics.checkParameterIsNotNull(func, "func");
        AnimChain animChain = new AnimChain();
        func.invoke(animChain);
        animChain.bindListener();
        AnrTracer.exit(61895);
        return animChain;
    }

    @NotNull
    public static final ObjAnim buildObjAnim(@NotNull Function1<? super ObjAnim, Unit> func) {
        AnrTracer.enter(61896);
        Intrinsics.checkParameterIsNotNull(func, "func");
        ObjAnim objAnim = new ObjAnim();
        func.invoke(objAnim);
        objAnim.bindListener();
        objAnim.applyProperties();
        AnrTracer.exit(61896);
        return objAnim;
    }

    @NotNull
    public static final ValueAnim buildValueAnim(@NotNull Function1<? super ValueAnim, Unit> func) {
        AnrTracer.enter(61897);
        Intrinsics.checkParameterIsNotNull(func, "func");
        ValueAnim valueAnim = new ValueAnim();
        func.invoke(valueAnim);
        valueAnim.bindListener();
        valueAnim.applyValues();
        AnrTracer.exit(61897);
        return valueAnim;
    }
}
