package com.elrovio.camera.xcamera.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader.TileMode;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class Gradient extends Lambda<LinearGradient> implements Function0<LinearGradient> {
    public static final Gradient INSTANCE;

    static {
        AnrTracer.recordEnter(36022);
        INSTANCE = new Gradient();
        AnrTracer.recordExit(36022);
    }

    @NotNull
    public final LinearGradient createGradient() {
        AnrTracer.recordEnter(36021);
        CameraSwitchButton.Dimensions dimensions = CameraSwitchButton.DIMENSIONS;
        float size = dimensions.getSize();
        float f = (float) 2;
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, size * f, dimensions.getSize() * f, new int[]{-46927, -109697, -173476}, new float[]{0.0f, 0.59f, 1.0f}, TileMode.CLAMP);
        AnrTracer.recordExit(36021);
        return linearGradient;
    }

    @Override
    public LinearGradient invoke() {
        AnrTracer.recordEnter(36020);
        LinearGradient linearGradient = createGradient();
        AnrTracer.recordExit(36020);
        return linearGradient;
    }

    Gradient() {
        super(0);
    }
}
