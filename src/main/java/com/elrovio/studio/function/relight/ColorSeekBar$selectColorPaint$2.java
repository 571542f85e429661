package com.elrovio.studio.function.relight;

import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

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
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
