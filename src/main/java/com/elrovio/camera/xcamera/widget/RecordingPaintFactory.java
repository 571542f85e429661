package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RecordingPaintFactory extends Lambda implements Function0 {
    public static final RecordingPaintFactory INSTANCE;

    static {
        AnrTracer.begin(5377);
        INSTANCE = new RecordingPaintFactory();
        AnrTracer.end(5377);
    }

    RecordingPaintFactory() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.begin(5376);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ToolController.getColor(R.color.color_f5f5f5));
        AnrTracer.end(5376);
        return paint;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(5375);
        Paint createPaint = createPaint();
        AnrTracer.end(5375);
        return createPaint;
    }
}
