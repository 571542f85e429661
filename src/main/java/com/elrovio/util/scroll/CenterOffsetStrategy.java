package com.elrovio.util.scroll;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class CenterOffsetStrategy implements l.a.a.a.a.a.a {
    private final boolean isVertical;
    private final float centerOffset;

    public CenterOffsetStrategy(boolean vertical, float centerOffset) {
        this.isVertical = vertical;
        this.centerOffset = centerOffset;
    }

    @Override
    public float a(@NotNull Rect rect, @NotNull Rect rect2) {
        float centerY;
        AnrTracer.recordExit(35738);
        Intrinsics.checkParameterIsNotNull(rect, "childRect");
        Intrinsics.checkParameterIsNotNull(rect2, "parentRect");
        if (this.centerOffset == 0.0f) {
            float f = 1;
            if (this.isVertical) {
                centerY = ((float) 1) - (Math.abs(rect.exactCenterY() - rect2.exactCenterY()) / (((float) rect2.height()) / ((float) 2)));
            } else {
                centerY = f - (Math.abs(rect.exactCenterX() - rect2.exactCenterX()) / (((float) rect2.width()) / ((float) 2)));
            }
            AnrTracer.recordEnter(35738);
            return centerY;
        }
        float childCenter;
        float parentCenter;
        if (this.isVertical) {
            childCenter = rect.exactCenterY();
            parentCenter = rect2.exactCenterY();
        } else {
            childCenter = rect.exactCenterX();
            parentCenter = rect2.exactCenterX();
        }
        float distance = Math.abs(childCenter - parentCenter);
        if (distance > this.centerOffset) {
            AnrTracer.recordEnter(35738);
            return 0.0f;
        }
        float abs = Math.abs(distance - this.centerOffset) / this.centerOffset;
        AnrTracer.recordEnter(35738);
        return abs;
    }

    public final float getCenterOffset() {
        AnrTracer.recordExit(35740);
        float f = this.centerOffset;
        AnrTracer.recordEnter(35740);
        return f;
    }

    public final boolean isVertical() {
        AnrTracer.recordExit(35739);
        boolean z = this.isVertical;
        AnrTracer.recordEnter(35739);
        return z;
    }
}
