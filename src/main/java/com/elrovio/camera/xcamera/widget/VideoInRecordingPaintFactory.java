package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class VideoInRecordingPaintFactory extends Lambda implements Function0 {
    public static final VideoInRecordingPaintFactory INSTANCE;

    static {
        AnrTracer.begin(39851);
        INSTANCE = new VideoInRecordingPaintFactory();
        AnrTracer.end(39851);
    }

    VideoInRecordingPaintFactory() {
        super(0);
    }

    @NotNull
    public final Paint createPaint() {
        AnrTracer.begin(39850);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha(0);
        paint.setColor(ToolController.getColor(R.color.white));
        AnrTracer.end(39850);
        return paint;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(39849);
        Paint createPaint = createPaint();
        AnrTracer.end(39849);
        return createPaint;
    }
}
