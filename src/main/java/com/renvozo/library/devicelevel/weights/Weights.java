/*
 * Value holding a bias, named numeric weights and named lists of category weights, in the shape of
 * a Kotlin data class. The constructor null-checks both maps and keeps the given references, so
 * later changes to those maps show through the getters and componentN accessors, which hand back
 * the same objects. copy and copy$default build new instances that share whichever maps they do
 * not replace. equals, hashCode and toString are all derived from the same three fields, so
 * objects that compare equal also hash equally.
 */
package com.renvozo.library.devicelevel.weights;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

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
        // The wildcard map is cast through raw Map to the stored type; the stored value is the
        // same object, not a copy.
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

    /**
     * The componentN methods return the fields in constructor order, which supports positional
     * destructuring.
     */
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
                // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, matching
                // floatToIntBits in hashCode; the maps compare through their own equals.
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
        // Combines the fields as (bits(bias)*31 + numericHash)*31 + categoryHash, with int
        // overflow wrapping. Example: a bias of 0.0 with two empty maps gives 0, since
        // floatToIntBits(0.0f) and an empty map's hash are both 0.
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
        // The output looks like Weights(bias=1.0, numeric={a=0.5}, category={b=[1.0, 2.0]}), with
        // the map text coming from each map's own toString.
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
