package com.elrovio.editengine;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfoStore {
    @NotNull
    private HashMap<KClass<?>, Object> extraInfoMap = new HashMap();

    @Nullable
    public final <T> T getInfo(@NotNull KClass<?> infoClass) {
        Object obj;
        AnrTracer.enter(534);
        Intrinsics.checkParameterIsNotNull(infoClass, "infoClass");
        Object obj2 = this.extraInfoMap.get(infoClass);
        if (obj2 instanceof Object) {
            obj = obj2;
        } else {
            obj = null;
        }
        AnrTracer.exit(534);
        return (T) obj;
    }

    @NotNull
    public final HashMap<KClass<?>, Object> getExtraInfoMap() {
        AnrTracer.enter(531);
        HashMap<KClass<?>, Object> hashMap = this.extraInfoMap;
        AnrTracer.exit(531);
        return hashMap;
    }

    public final void putInfo(@NotNull Object info) {
        AnrTracer.enter(533);
        Intrinsics.checkParameterIsNotNull(info, "info");
        this.extraInfoMap.put(Reflection.getOrCreateKotlinClass(info.getClass()), info);
        AnrTracer.exit(533);
    }

    public final void removeInfo(@NotNull KClass<?> infoClass) {
        AnrTracer.enter(535);
        Intrinsics.checkParameterIsNotNull(infoClass, "infoClass");
        this.extraInfoMap.remove(infoClass);
        AnrTracer.exit(535);
    }

    public final void setExtraInfoMap(@NotNull HashMap<KClass<?>, Object> hashMap) {
        AnrTracer.enter(532);
        Intrinsics.checkParameterIsNotNull(hashMap, "<set-?>");
        this.extraInfoMap = hashMap;
        AnrTracer.exit(532);
    }
}
