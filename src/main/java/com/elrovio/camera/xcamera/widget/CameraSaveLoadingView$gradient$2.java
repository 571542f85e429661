/*
 * Builds the diagonal three-color LinearGradient for CameraSaveLoadingView from the companion's
 * radius. One shared INSTANCE is created in the static block. invoke() returns createGradient() as
 * an Object so this class can serve as a no-argument Function0.
 */
package com.elrovio.camera.xcamera.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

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
        // Runs from (r, -r) to (-r, r), a diagonal across a square centered on the origin; with r
        // = 50 the middle color sits at the 0.59 stop, about (-9, 9). CLAMP repeats the end colors
        // past the line, and each long color is cast to int, keeping its 32 ARGB bits.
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
