package com.elrovio.camera.xcamera.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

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
