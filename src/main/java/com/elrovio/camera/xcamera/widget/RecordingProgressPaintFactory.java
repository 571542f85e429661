package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RecordingProgressPaintFactory extends Lambda implements Function0 {
    public static final RecordingProgressPaintFactory INSTANCE;

    static {
        AnrTracer.begin(13324);
        INSTANCE = new RecordingProgressPaintFactory();
        AnrTracer.end(13324);
    }

    RecordingProgressPaintFactory() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.begin(13323);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ToolController.getColor(R.color.Primary_A));
        paint.setStrokeWidth(CameraCaptureView.Companion.getStrokeWidth());
        AnrTracer.end(13323);
        return paint;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(13322);
        Paint createPaint = createPaint();
        AnrTracer.end(13322);
        return createPaint;
    }
}
