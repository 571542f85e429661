package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PartingLinePaintFactory extends Lambda implements Function0 {
    public static final PartingLinePaintFactory INSTANCE;

    static {
        AnrTracer.begin(19780);
        INSTANCE = new PartingLinePaintFactory();
        AnrTracer.end(19780);
    }

    PartingLinePaintFactory() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.begin(19779);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ToolController.getColor(R.color.white));
        paint.setStrokeWidth(CameraCaptureView.Companion.getStrokeWidth());
        AnrTracer.end(19779);
        return paint;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(19778);
        Paint createPaint = createPaint();
        AnrTracer.end(19778);
        return createPaint;
    }
}
