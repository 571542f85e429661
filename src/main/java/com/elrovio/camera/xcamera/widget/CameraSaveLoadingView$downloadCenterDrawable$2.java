/*
 * Supplies a DrawableAnimator for the download icon, square at
 * CameraSaveLoadingView.Companion.getIconSize(), with no rotation and scale 1. One shared INSTANCE
 * is created in the static block. invoke() delegates to createDrawable() and returns the result as
 * an Object, which lets this class serve as a no-argument Function0.
 */
package com.elrovio.camera.xcamera.widget;

import com.elrovio.camera.util.DrawableAnimator;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

final class CameraSaveLoadingView$downloadCenterDrawable$2 extends Lambda implements Function0 {
    public static final CameraSaveLoadingView$downloadCenterDrawable$2 INSTANCE;

    static {
        AnrTracer.enter(8107);
        INSTANCE = new CameraSaveLoadingView$downloadCenterDrawable$2();
        AnrTracer.exit(8107);
    }

    CameraSaveLoadingView$downloadCenterDrawable$2() {
        super(0);
    }

    @NotNull
    public final DrawableAnimator createDrawable() {
        AnrTracer.enter(8106);
        DrawableAnimator drawable = new DrawableAnimator(R.drawable.selfie_save_download_icon).setWidth(CameraSaveLoadingView.Companion.getIconSize()).setHeight(CameraSaveLoadingView.Companion.getIconSize()).setRotation(0.0f).setScale(1.0f).build();
        AnrTracer.exit(8106);
        return drawable;
    }

    @Override
    public Object invoke() {
        AnrTracer.enter(8105);
        DrawableAnimator drawable = createDrawable();
        AnrTracer.exit(8105);
        return drawable;
    }
}
