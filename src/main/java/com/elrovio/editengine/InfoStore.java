package com.elrovio.editengine;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\b\u0016\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0015\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005J!\u0010\t\u001a\u0004\u0018\u00018\0\"\u0004\b\0\u0010\u00062\n\u0010\b\u001a\u0006\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\u000b\u001a\u00020\u00032\n\u0010\b\u001a\u0006\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0004\b\u000b\u0010\fRF\u0010\u0014\u001a&\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u0007\u0012\u0004\u0012\u00020\u00010\rj\u0012\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u0007\u0012\u0004\u0012\u00020\u0001`\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\t\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0017"}, d2 = {"Lcom/elrovio/editengine/j;", "", "info", "Lcotlin/t1;", "c", "(Ljava/lang/Object;)V", "T", "Lcotlin/reflect/d;", "infoClass", "a", "(Lcotlin/reflect/d;)Ljava/lang/Object;", "d", "(Lcotlin/reflect/d;)V", "Ljava/util/HashMap;", "Lcotlin/collections/HashMap;", "Ljava/util/HashMap;", "b", "()Ljava/util/HashMap;", "e", "(Ljava/util/HashMap;)V", "extraInfoMap", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
