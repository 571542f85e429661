package com.elrovio.camera.xcamera.widget;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.util.DrawableAnimator;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CaptureCenterDrawableFactory extends Lambda implements Function0 {
    public static final CaptureCenterDrawableFactory INSTANCE;

    static {
        AnrTracer.begin(29168);
        INSTANCE = new CaptureCenterDrawableFactory();
        AnrTracer.end(29168);
    }

    CaptureCenterDrawableFactory() {
        super(0);
    }

    @NotNull
    public final DrawableAnimator createCenterDrawable() {
        AnrTracer.begin(29167);
        DrawableAnimator reset = new DrawableAnimator(R.drawable.selfie_capture_center_icon).setHeight(CameraCaptureView.Companion.getCenterIconSize()).setWidth(CameraCaptureView.Companion.getCenterIconSize()).setAlpha(1.0f).setZoom(1.0f).reset();
        AnrTracer.end(29167);
        return reset;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(29166);
        DrawableAnimator createCenterDrawable = createCenterDrawable();
        AnrTracer.end(29166);
        return createCenterDrawable;
    }
}
