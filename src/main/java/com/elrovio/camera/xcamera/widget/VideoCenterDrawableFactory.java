package com.elrovio.camera.xcamera.widget;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.util.DrawableAnimator;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class VideoCenterDrawableFactory extends Lambda implements Function0 {
    public static final VideoCenterDrawableFactory INSTANCE;

    static {
        AnrTracer.begin(31711);
        INSTANCE = new VideoCenterDrawableFactory();
        AnrTracer.end(31711);
    }

    VideoCenterDrawableFactory() {
        super(0);
    }

    @NotNull
    public final DrawableAnimator createCenterDrawable() {
        AnrTracer.begin(31710);
        DrawableAnimator reset = new DrawableAnimator(R.drawable.selfie_video_shoot_icon).setHeight(CameraCaptureView.Companion.getCenterIconSize()).setWidth(CameraCaptureView.Companion.getCenterIconSize()).setAlpha(0.0f).setZoom(0.0f).reset();
        AnrTracer.end(31710);
        return reset;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(31709);
        DrawableAnimator createCenterDrawable = createCenterDrawable();
        AnrTracer.end(31709);
        return createCenterDrawable;
    }
}
