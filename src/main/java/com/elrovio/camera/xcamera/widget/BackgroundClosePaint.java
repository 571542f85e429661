package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;
import android.graphics.Paint.Style;

import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class BackgroundClosePaint extends Lambda<Paint> implements Function0<Paint> {
    public static final BackgroundClosePaint INSTANCE;

    static {
        AnrTracer.recordEnter(10860);
        INSTANCE = new BackgroundClosePaint();
        AnrTracer.recordExit(10860);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.recordEnter(10859);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourceUtils.getColor(R.color.Gray_C));
        paint.setStyle(Style.FILL_AND_STROKE);
        paint.setAlpha(255);
        AnrTracer.recordExit(10859);
        return paint;
    }

    @Override
    public Paint invoke() {
        AnrTracer.recordEnter(10858);
        Paint paint = createPaint();
        AnrTracer.recordExit(10858);
        return paint;
    }

    BackgroundClosePaint() {
        super(0);
    }
}
