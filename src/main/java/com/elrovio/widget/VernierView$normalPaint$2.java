/*
 * Function object whose invoke builds a new anti-aliased, opaque black, fill-and-stroke Paint on
 * every call; the static initializer creates the single shared INSTANCE of the function, not of
 * the paint.
 */
package com.elrovio.widget;

import android.graphics.Paint;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VernierView$normalPaint$2 extends Lambda<Paint> implements Function0<Paint> {
    public static final VernierView$normalPaint$2 INSTANCE;

    static {
        AnrTracer.begin(4728);
        INSTANCE = new VernierView$normalPaint$2();
        AnrTracer.end(4728);
    }

    VernierView$normalPaint$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final Paint invoke() {
        AnrTracer.begin(4727);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(-16777216);
        // Stroke width is 0.5 dp in pixels but never below 1: a conversion to 0.75 px yields 1,
        // and one to 1.5 px stays 1.5.
        paint.setStrokeWidth(kotlin.ranges.RangesKt.coerceAtLeast(DeviceUtils.dpToPxFloat(0.5f), 1.0f));
        AnrTracer.end(4727);
        return paint;
    }
}
