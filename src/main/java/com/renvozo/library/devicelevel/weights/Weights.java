package com.renvozo.library.devicelevel.weights;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\n\b\u0080\b\u0018\u00002\u00020\u0001B=\u0012\u0006\u0010\u000b\u001a\u00020\u0002\u0012\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00020\u0005\u0012\u0018\u0010\r\u001a\u0014\u0012\u0004\u0012\u00020\u0006\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\t0\u0005\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u0010\u0010\u0003\u001a\u00020\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001c\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u0007\u0010\bJ\"\u0010\n\u001a\u0014\u0012\u0004\u0012\u00020\u0006\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\t0\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\bJL\u0010\u000e\u001a\u00020\u00002\b\b\u0002\u0010\u000b\u001a\u00020\u00022\u0014\b\u0002\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00020\u00052\u001a\b\u0002\u0010\r\u001a\u0014\u0012\u0004\u0012\u00020\u0006\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\t0\u0005H\u00c6\u0001\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0010\u0010\u0010\u001a\u00020\u0006H\u00d6\u0001\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0010\u0010\u0013\u001a\u00020\u0012H\u00d6\u0001\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u001a\u0010\u0017\u001a\u00020\u00162\b\u0010\u0015\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b\u0017\u0010\u0018R+\u0010\r\u001a\u0014\u0012\u0004\u0012\u00020\u0006\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\t0\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\n\u0010\u0019\u001a\u0004\b\u001a\u0010\bR\u0019\u0010\u000b\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u001b\u001a\u0004\b\u001c\u0010\u0004R%\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0019\u001a\u0004\b\u001d\u0010\b\u00a8\u0006 ", d2 = {"Lcom/renvozo/library/h/n/c;",
        "", "", "a", "()F", "", "", "b", "()Ljava/util/Map;", "", "c", "bias", "numeric", "category", "d",
        "(FLjava/util/Map;Ljava/util/Map;)Lcom/renvozo/library/h/n/c;", "toString", "()Ljava/lang/String;", "",
        "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Ljava/util/Map;", "g", "F", "f", "h",
        "<init>", "(FLjava/util/Map;Ljava/util/Map;)V", "devicelevel_release"}, k = 1, mv = {1, 1, 15})
public final class Weights {
    private final float bias;
    @NotNull
    private final Map<String, List<Float>> category;
    @NotNull
    private final Map<String, Float> numeric;

    public Weights(float bias, @NotNull Map<String, Float> numeric, @NotNull Map<String, ? extends List<Float>> category) {
        Intrinsics.checkParameterIsNotNull(numeric, "numeric");
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.bias = bias;
        this.numeric = numeric;
        this.category = (Map<String, List<Float>>) (Map) category;
    }

    @NotNull
    public static Weights copy$default(Weights weights, float bias, Map numeric, Map category, int mask, Object obj) {
        AnrTracer.enter(47415);
        if ((mask & 1) != 0) {
            bias = weights.bias;
        }
        if ((mask & 2) != 0) {
            numeric = weights.numeric;
        }
        if ((mask & 4) != 0) {
            category = weights.category;
        }
        Weights copy = weights.copy(bias, numeric, category);
        AnrTracer.exit(47415);
        return copy;
    }

    public final float component1() {
        AnrTracer.enter(47411);
        float bias = this.bias;
        AnrTracer.exit(47411);
        return bias;
    }

    @NotNull
    public final Map<String, Float> component2() {
        AnrTracer.enter(47412);
        Map<String, Float> map = this.numeric;
        AnrTracer.exit(47412);
        return map;
    }

    @NotNull
    public final Map<String, List<Float>> component3() {
        AnrTracer.enter(47413);
        Map<String, List<Float>> map = this.category;
        AnrTracer.exit(47413);
        return map;
    }

    @NotNull
    public final Weights copy(float bias, @NotNull Map<String, Float> numeric, @NotNull Map<String, ? extends List<Float>> category) {
        AnrTracer.enter(47414);
        Intrinsics.checkParameterIsNotNull(numeric, "numeric");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Weights weights = new Weights(bias, numeric, category);
        AnrTracer.exit(47414);
        return weights;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean equal;
        AnrTracer.enter(47418);
        if (this != obj) {
            if (obj instanceof Weights) {
                Weights weights = (Weights) obj;
                if (!(Float.compare(this.bias, weights.bias) != 0 || !Intrinsics.areEqual(this.numeric, weights.numeric) || !Intrinsics.areEqual(this.category, weights.category))) {
                    equal = true;
                    AnrTracer.exit(47418);
                    return equal;
                }
            }
            equal = false;
        } else {
            equal = true;
        }
        AnrTracer.exit(47418);
        return equal;
    }

    public final float getBias() {
        AnrTracer.enter(47408);
        float bias = this.bias;
        AnrTracer.exit(47408);
        return bias;
    }

    @NotNull
    public final Map<String, List<Float>> getCategory() {
        AnrTracer.enter(47410);
        Map<String, List<Float>> map = this.category;
        AnrTracer.exit(47410);
        return map;
    }

    @NotNull
    public final Map<String, Float> getNumeric() {
        AnrTracer.enter(47409);
        Map<String, Float> map = this.numeric;
        AnrTracer.exit(47409);
        return map;
    }

    @Override
    public int hashCode() {
        int numericHash;
        int categoryHash;
        AnrTracer.enter(47417);
        int floatToIntBits = Float.floatToIntBits(this.bias) * 31;
        Map<String, Float> map = this.numeric;
        if (map != null) {
            numericHash = map.hashCode();
        } else {
            numericHash = 0;
        }
        int partial = (floatToIntBits + numericHash) * 31;
        Map<String, List<Float>> map2 = this.category;
        if (map2 != null) {
            categoryHash = map2.hashCode();
        } else {
            categoryHash = 0;
        }
        int result = partial + categoryHash;
        AnrTracer.exit(47417);
        return result;
    }

    @Override
    public String toString() {
        AnrTracer.enter(47416);
        StringBuilder sb = new StringBuilder();
        sb.append("Weights(bias=");
        sb.append(this.bias);
        sb.append(", numeric=");
        sb.append(this.numeric);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(")");
        String result = sb.toString();
        AnrTracer.exit(47416);
        return result;
    }
}
