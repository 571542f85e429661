package com.elrovio.studio.function.relight;

import android.graphics.Paint;

import com.elrovio.util.ViewUtils;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ColorSeekBar$thumbPaint$2 extends Lambda<Paint> implements Function0<Paint> {
    public static final ColorSeekBar$thumbPaint$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13996);
        INSTANCE = new ColorSeekBar$thumbPaint$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(13996);
    }

    ColorSeekBar$thumbPaint$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final Paint createPaint() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13995);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShadowLayer(ViewUtils.dpToPx(4), 0.0f, 0.0f, ViewUtils.getColor(R.color.black20));
        paint.setColor(ViewUtils.getColor(R.color.white));
        com.renvozo.library.appcia.anr.AnrTracer.exit(13995);
        return paint;
    }

    @Override // kotlin.jvm.functions.Function0
    public Paint invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13994);
        Paint createPaint = createPaint();
        com.renvozo.library.appcia.anr.AnrTracer.exit(13994);
        return createPaint;
    }
}
