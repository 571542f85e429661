package com.elrovio.camera.xcamera.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader.TileMode;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3},
        d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002",
        d2 = {"Landroid/graphics/LinearGradient;", "invoke", "()Landroid/graphics/LinearGradient;", "<anonymous>"},
        k = 3, mv = {1, 1, 15})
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
