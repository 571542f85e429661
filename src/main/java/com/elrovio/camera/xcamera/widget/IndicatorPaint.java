package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;
import android.graphics.Paint.Style;

import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResCOLOR;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3},
        d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002",
        d2 = {"Landroid/graphics/Paint;", "invoke", "()Landroid/graphics/Paint;", "<anonymous>"},
        k = 3, mv = {1, 1, 15})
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
        Paint paint = new Paint(1);
        paint.setColor(ResourceUtils.getColor(ResCOLOR.white));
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
