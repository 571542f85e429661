package com.elrovio.camera.xcamera.widget;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.util.DrawableAnimator;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class MovieCenterDrawableFactory extends Lambda implements Function0 {
    public static final MovieCenterDrawableFactory INSTANCE;

    static {
        AnrTracer.begin(6919);
        INSTANCE = new MovieCenterDrawableFactory();
        AnrTracer.end(6919);
    }

    MovieCenterDrawableFactory() {
        super(0);
    }

    @NotNull
    public final DrawableAnimator createCenterDrawable() {
        AnrTracer.begin(6918);
        DrawableAnimator reset = new DrawableAnimator(R.drawable.selfie_movie_center_capture_icon).setHeight(CameraCaptureView.Companion.getCenterIconSize()).setWidth(CameraCaptureView.Companion.getCenterIconSize()).setAlpha(0.0f).setZoom(0.0f).reset();
        AnrTracer.end(6918);
        return reset;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(6917);
        DrawableAnimator createCenterDrawable = createCenterDrawable();
        AnrTracer.end(6917);
        return createCenterDrawable;
    }
}
