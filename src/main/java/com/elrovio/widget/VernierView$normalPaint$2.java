package com.elrovio.widget;

import android.graphics.Paint;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/Paint;", "invoke", "()Landroid/graphics/Paint;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(-16777216);
        paint.setStrokeWidth(kotlin.ranges.RangesKt.coerceAtLeast(DeviceUtils.dpToPxFloat(0.5f), 1.0f));
        AnrTracer.end(4727);
        return paint;
    }
}
