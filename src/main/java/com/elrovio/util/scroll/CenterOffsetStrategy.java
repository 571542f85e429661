package com.elrovio.util.scroll;

import android.graphics.Rect;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0010\u001a\u00020\f\u0012\u0006\u0010\u000b\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0019\u0010\u000b\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\b\u0010\nR\u0019\u0010\u0010\u001a\u00020\f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\r\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0013", d2 = {"Lcom/elrovio/util/t2/c;",
        "Ll/a/a/a/a/a/a;", "Landroid/graphics/Rect;", "childRect", "parentRect", "", "a",
        "(Landroid/graphics/Rect;Landroid/graphics/Rect;)F", "b", "F", "()F", "centerOffset", "", "Z", "c", "()Z",
        "isVertical", "<init>", "(ZF)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
                centerY = ((float) 1) - (Math.abs(((float) rect.exactCenterY()) - ((float) rect2.exactCenterY())) / (((float) rect2.height()) / ((float) 2)));
            } else {
                centerY = f - (Math.abs(((float) rect.exactCenterX()) - ((float) rect2.exactCenterX())) / (((float) rect2.width()) / ((float) 2)));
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
