package com.elrovio.camera.xcamera.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Landroid/graphics/LinearGradient;", "invoke", "()Landroid/graphics/LinearGradient;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class GradientFactory extends Lambda implements Function0 {
    public static final GradientFactory INSTANCE;

    static {
        AnrTracer.begin(9892);
        INSTANCE = new GradientFactory();
        AnrTracer.end(9892);
    }

    GradientFactory() {
        super(0);
    }

    @NotNull
    public final LinearGradient createGradient() {
        AnrTracer.begin(9891);
        LinearGradient linearGradient = new LinearGradient(CameraCaptureView.Companion.getRadius(), -CameraCaptureView.Companion.getRadius(), -CameraCaptureView.Companion.getRadius(), CameraCaptureView.Companion.getRadius(), new int[]{0xFFFF48B1, 0xFFFE537F, 0xFFFD5A5C}, new float[]{0.0f, 0.59f, 1.0f}, Shader.TileMode.CLAMP);
        AnrTracer.end(9891);
        return linearGradient;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(9890);
        LinearGradient createGradient = createGradient();
        AnrTracer.end(9890);
        return createGradient;
    }
}
