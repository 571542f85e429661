package com.elrovio.camera.xcamera.widget;

import android.graphics.Paint;

import com.elrovio.util.ToolController;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResCOLOR;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Landroid/graphics/Paint;", "invoke", "()Landroid/graphics/Paint;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        Paint paint = new Paint(1);
        paint.setColor(ToolController.getColor(ResCOLOR.color_f5f5f5));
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
