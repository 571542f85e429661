package com.elrovio.camera.mvp;

import android.graphics.Paint;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class WavePaintProvider extends Lambda implements Function0 {
    public static final WavePaintProvider INSTANCE;

    static {
        AnrTracer.recordEnter(17715);
        INSTANCE = new WavePaintProvider();
        AnrTracer.recordExit(17715);
    }

    WavePaintProvider() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.recordEnter(17714);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(ViewUtils.dp2pxF(1.0f));
        paint.setStyle(Paint.Style.STROKE);
        int white = R.color.white;
        paint.setColor(ViewUtils.getColor(white));
        paint.setShadowLayer(6.0f, 0.0f, 0.0f, ViewUtils.getColor(white));
        AnrTracer.recordExit(17714);
        return paint;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AnrTracer.recordEnter(17713);
        Paint wavePaint = createPaint();
        AnrTracer.recordExit(17713);
        return wavePaint;
    }
}
