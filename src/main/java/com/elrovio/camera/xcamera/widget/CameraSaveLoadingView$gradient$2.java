package com.elrovio.camera.xcamera.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/LinearGradient;", "invoke", "()Landroid/graphics/LinearGradient;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class CameraSaveLoadingView$gradient$2 extends Lambda implements Function0 {
    public static final CameraSaveLoadingView$gradient$2 INSTANCE;

    static {
        AnrTracer.enter(21014);
        INSTANCE = new CameraSaveLoadingView$gradient$2();
        AnrTracer.exit(21014);
    }

    CameraSaveLoadingView$gradient$2() {
        super(0);
    }

    @NotNull
    public final LinearGradient createGradient() {
        AnrTracer.enter(21013);
        CameraSaveLoadingView.Companion companion = CameraSaveLoadingView.Companion;
        LinearGradient linearGradient = new LinearGradient(companion.getRadius(), -companion.getRadius(), -companion.getRadius(), companion.getRadius(), new int[]{(int) 4294920369L, (int) 4294857599L, (int) 4294793820L}, new float[]{0.0f, 0.59f, 1.0f}, Shader.TileMode.CLAMP);
        AnrTracer.exit(21013);
        return linearGradient;
    }

    @Override
    public Object invoke() {
        AnrTracer.enter(21012);
        LinearGradient linearGradient = createGradient();
        AnrTracer.exit(21012);
        return linearGradient;
    }
}
