package com.elrovio.studio.function.relight;

import android.graphics.Paint;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/Paint;", "invoke", "()Landroid/graphics/Paint;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class ColorSeekBar$selectColorPaint$2 extends Lambda<Paint> implements Function0<Paint> {
    public static final ColorSeekBar$selectColorPaint$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31819);
        INSTANCE = new ColorSeekBar$selectColorPaint$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(31819);
    }

    ColorSeekBar$selectColorPaint$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final Paint createPaint() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31818);
        Paint paint = new Paint(1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31818);
        return paint;
    }

    @Override // kotlin.jvm.functions.Function0
    public Paint invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31817);
        Paint createPaint = createPaint();
        com.renvozo.library.appcia.anr.AnrTracer.exit(31817);
        return createPaint;
    }
}
