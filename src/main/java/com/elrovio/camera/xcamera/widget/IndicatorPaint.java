package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;
import android.graphics.Paint.Style;

import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class IndicatorPaint extends Lambda<Paint> implements Function0<Paint> {
    public static final IndicatorPaint INSTANCE;

    static {
        AnrTracer.recordEnter(23779);
        INSTANCE = new IndicatorPaint();
        AnrTracer.recordExit(23779);
    }

    IndicatorPaint() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.recordEnter(23778);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourceUtils.getColor(R.color.white));
        paint.setStyle(Style.FILL_AND_STROKE);
        AnrTracer.recordExit(23778);
        return paint;
    }

    @Override
    public Paint invoke() {
        AnrTracer.recordEnter(23777);
        Paint paint = createPaint();
        AnrTracer.recordExit(23777);
        return paint;
    }
}
