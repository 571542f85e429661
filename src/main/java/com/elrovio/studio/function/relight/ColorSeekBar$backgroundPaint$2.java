package com.elrovio.studio.function.relight;

import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ColorSeekBar$backgroundPaint$2 extends Lambda<Paint> implements Function0<Paint> {
    public static final ColorSeekBar$backgroundPaint$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17780);
        INSTANCE = new ColorSeekBar$backgroundPaint$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17780);
    }

    ColorSeekBar$backgroundPaint$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final Paint createPaint() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17779);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17779);
        return paint;
    }

    @Override // kotlin.jvm.functions.Function0
    public Paint invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17778);
        Paint createPaint = createPaint();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17778);
        return createPaint;
    }
}
