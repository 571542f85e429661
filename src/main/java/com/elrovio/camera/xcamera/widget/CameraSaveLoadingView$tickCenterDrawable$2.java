/*
 * Supplies a DrawableAnimator for the tick icon, square at
 * CameraSaveLoadingView.Companion.getIconSize(), with progress, alpha and scale all 0. One shared
 * INSTANCE is created in the static block. invoke() returns createDrawable() as an Object, which
 * lets this class serve as a no-argument Function0.
 */
package com.elrovio.camera.xcamera.widget;

import com.elrovio.camera.util.DrawableAnimator;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

final class CameraSaveLoadingView$tickCenterDrawable$2 extends Lambda implements Function0 {
    public static final CameraSaveLoadingView$tickCenterDrawable$2 INSTANCE;

    static {
        AnrTracer.enter(18739);
        INSTANCE = new CameraSaveLoadingView$tickCenterDrawable$2();
        AnrTracer.exit(18739);
    }

    CameraSaveLoadingView$tickCenterDrawable$2() {
        super(0);
    }

    @NotNull
    public final DrawableAnimator createDrawable() {
        AnrTracer.enter(18738);
        DrawableAnimator drawable = new DrawableAnimator(R.drawable.selfie_save_tick_icon).setWidth(CameraSaveLoadingView.Companion.getIconSize()).setHeight(CameraSaveLoadingView.Companion.getIconSize()).setProgress(0.0f).setAlpha(0.0f).setScale(0.0f).build();
        AnrTracer.exit(18738);
        return drawable;
    }

    @Override
    public Object invoke() {
        AnrTracer.enter(18737);
        DrawableAnimator drawable = createDrawable();
        AnrTracer.exit(18737);
        return drawable;
    }
}
