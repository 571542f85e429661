package com.elrovio.studio.function.relight;

import android.graphics.Paint;

import com.elrovio.util.ViewUtils;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ColorSeekBar$strokePaint$2 extends Lambda<Paint> implements Function0<Paint> {
    public static final ColorSeekBar$strokePaint$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29203);
        INSTANCE = new ColorSeekBar$strokePaint$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(29203);
    }

    ColorSeekBar$strokePaint$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final Paint createPaint() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29202);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ColorSeekBar.Companion.getStrokeWidth());
        paint.setColor(ViewUtils.getColor(R.color.black10));
        com.renvozo.library.appcia.anr.AnrTracer.exit(29202);
        return paint;
    }

    @Override // kotlin.jvm.functions.Function0
    public Paint invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29201);
        Paint createPaint = createPaint();
        com.renvozo.library.appcia.anr.AnrTracer.exit(29201);
        return createPaint;
    }
}
