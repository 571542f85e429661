/*
 * Pairs one reshape type with its strength as an alpha value, each accessor wrapped in AnrTracer
 * begin and end calls with its own id. RemoldEffect creates one per type and face.
 */
package com.elrovio.studio.effect.remold;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RemoldEntity {
    /**
     * Defaults to 0, which RemoldEffect treats as not applied; getStrengthPercent scales it by
     * 100.
     */
    private float alpha;
    @NotNull
    private RemoldEnum remoldTypeEnum;

    public final float getAlpha() {
        AnrTracer.begin(34356);
        float alpha = this.alpha;
        AnrTracer.end(34356);
        return alpha;
    }

    public final void setAlpha(float alpha) {
        AnrTracer.begin(34357);
        this.alpha = alpha;
        AnrTracer.end(34357);
    }

    @NotNull
    public final RemoldEnum getRemoldTypeEnum() {
        AnrTracer.begin(34358);
        RemoldEnum remoldEnum = this.remoldTypeEnum;
        AnrTracer.end(34358);
        return remoldEnum;
    }

    public final void setRemoldTypeEnum(@NotNull RemoldEnum remoldEnum) {
        AnrTracer.begin(34359);
        Intrinsics.checkParameterIsNotNull(remoldEnum, "<set-?>");
        this.remoldTypeEnum = remoldEnum;
        AnrTracer.end(34359);
    }

    /**
     * The type is required; a null argument is rejected by the Kotlin null check before
     * assignment.
     */
    public RemoldEntity(@NotNull RemoldEnum remoldTypeEnum) {
        Intrinsics.checkParameterIsNotNull(remoldTypeEnum, "remoldTypeEnum");
        this.remoldTypeEnum = remoldTypeEnum;
    }
}
