package com.elrovio.camera.xcamera.widget;

import com.elrovio.camera.util.DrawableAnimator;
import com.res.provider.ResDRAWABLE;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcom/elrovio/camera/f1/o;", "invoke", "()Lcom/elrovio/camera/f1/o;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        DrawableAnimator drawable = new DrawableAnimator(ResDRAWABLE.selfie_save_download_icon).setWidth(CameraSaveLoadingView.Companion.getIconSize()).setHeight(CameraSaveLoadingView.Companion.getIconSize()).setRotation(0.0f).setScale(1.0f).build();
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
