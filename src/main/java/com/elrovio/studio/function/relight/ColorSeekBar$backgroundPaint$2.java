package com.elrovio.studio.function.relight;

import android.graphics.Paint;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/Paint;", "invoke", "()Landroid/graphics/Paint;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        Paint paint = new Paint(1);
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
