package com.elrovio.camera.xcamera.widget;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.util.DrawableAnimator;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class VideoPauseCenterDrawableFactory extends Lambda implements Function0 {
    public static final VideoPauseCenterDrawableFactory INSTANCE;

    static {
        AnrTracer.begin(21577);
        INSTANCE = new VideoPauseCenterDrawableFactory();
        AnrTracer.end(21577);
    }

    VideoPauseCenterDrawableFactory() {
        super(0);
    }

    @NotNull
    public final DrawableAnimator createCenterDrawable() {
        AnrTracer.begin(21576);
        DrawableAnimator reset = new DrawableAnimator(R.drawable.selfie_video_center_pause_icon).setHeight(CameraCaptureView.Companion.getCenterIconSize()).setWidth(CameraCaptureView.Companion.getCenterIconSize()).setAlpha(0.0f).setZoom(0.0f).reset();
        AnrTracer.end(21576);
        return reset;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(21575);
        DrawableAnimator createCenterDrawable = createCenterDrawable();
        AnrTracer.end(21575);
        return createCenterDrawable;
    }
}
