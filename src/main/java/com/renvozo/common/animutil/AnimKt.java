package com.renvozo.common.animutil;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a&\u0010\u0005\u001a\u00020\u00012\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00020\u0000¢\u0006\u0002\b\u0003¢\u0006\u0004\b\u0005\u0010\u0006\u001a&\u0010\b\u001a\u00020\u00072\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00020\u0000¢\u0006\u0002\b\u0003¢\u0006\u0004\b\b\u0010\t\u001a&\u0010\u000b\u001a\u00020\n2\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u00020\u0000¢\u0006\u0002\b\u0003¢\u0006\u0004\b\u000b\u0010\f¨\u0006\r", d2 = {"Lcotlin/Function1;", "Lcom/renvozo/common/animutil/c;", "Lcotlin/t1;", "Lcotlin/q;", "func", "a", "(Lcotlin/jvm/u/l;)Lcom/renvozo/common/animutil/c;", "Lcom/renvozo/common/animutil/ObjAnim;", "b", "(Lcotlin/jvm/u/l;)Lcom/renvozo/common/animutil/ObjAnim;", "Lcom/renvozo/common/animutil/d;", "c", "(Lcotlin/jvm/u/l;)Lcom/renvozo/common/animutil/d;", "modulecommon_release"}, k = 2, mv = {1, 1, 15})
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
