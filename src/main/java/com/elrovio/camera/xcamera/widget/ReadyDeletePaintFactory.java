package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ReadyDeletePaintFactory extends Lambda implements Function0 {
    public static final ReadyDeletePaintFactory INSTANCE;

    static {
        AnrTracer.begin(35589);
        INSTANCE = new ReadyDeletePaintFactory();
        AnrTracer.end(35589);
    }

    ReadyDeletePaintFactory() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.begin(35588);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ToolController.getColor(R.color.Primary_A));
        paint.setStrokeWidth(CameraCaptureView.Companion.getStrokeWidth());
        AnrTracer.end(35588);
        return paint;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(35587);
        Paint createPaint = createPaint();
        AnrTracer.end(35587);
        return createPaint;
    }
}
