package com.elrovio.camera.mvp;

import android.graphics.Paint;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class FocusPaintProvider extends Lambda implements Function0 {
    public static final FocusPaintProvider INSTANCE;

    static {
        AnrTracer.recordEnter(26784);
        INSTANCE = new FocusPaintProvider();
        AnrTracer.recordExit(26784);
    }

    FocusPaintProvider() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.recordEnter(26783);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(ViewUtils.dp2pxF(1.0f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ViewUtils.getColor(R.color.Primary_A));
        AnrTracer.recordExit(26783);
        return paint;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AnrTracer.recordEnter(26782);
        Paint focusPaint = createPaint();
        AnrTracer.recordExit(26782);
        return focusPaint;
    }
}
