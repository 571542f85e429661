/*
 * Supplies a DrawableAnimator for the loading icon, square at
 * CameraSaveLoadingView.Companion.getIconSize(), with no rotation and with alpha and scale both 0.
 * One shared INSTANCE is created in the static block. invoke() returns createDrawable() as an
 * Object, which lets this class serve as a no-argument Function0.
 */
package com.elrovio.camera.xcamera.widget;

import com.elrovio.camera.util.DrawableAnimator;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

final class CameraSaveLoadingView$loadingCenterDrawable$2 extends Lambda implements Function0 {
    public static final CameraSaveLoadingView$loadingCenterDrawable$2 INSTANCE;

    static {
        AnrTracer.enter(27143);
        INSTANCE = new CameraSaveLoadingView$loadingCenterDrawable$2();
        AnrTracer.exit(27143);
    }

    CameraSaveLoadingView$loadingCenterDrawable$2() {
        super(0);
    }

    @NotNull
    public final DrawableAnimator createDrawable() {
        AnrTracer.enter(27142);
        DrawableAnimator drawable = new DrawableAnimator(R.drawable.selfie_save_loading_icon).setWidth(CameraSaveLoadingView.Companion.getIconSize()).setHeight(CameraSaveLoadingView.Companion.getIconSize()).setRotation(0.0f).setAlpha(0.0f).setScale(0.0f).build();
        AnrTracer.exit(27142);
        return drawable;
    }

    @Override
    public Object invoke() {
        AnrTracer.enter(27141);
        DrawableAnimator drawable = createDrawable();
        AnrTracer.exit(27141);
        return drawable;
    }
}
