package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;
import android.view.View;

import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.elrovio.camera.xcamera.CaptureCallback;
import com.elrovio.camera.xcamera.bean.CaptureResultBean;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureCallbackAdapter extends CaptureCallback {
        final ModeListener listener;

        CaptureCallbackAdapter(ModeListener modeListener) {
            this.listener = modeListener;
        }

        @Override
        public void onCaptureResult(@org.jetbrains.annotations.NotNull final com.elrovio.camera.xcamera.bean.CaptureResultBean captureResultBean) {
            AnrTracer.recordExit(8829);
            Intrinsics.checkParameterIsNotNull(captureResultBean, "captureResultBean");
            MainThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    AnrTracer.recordExit(718);
                    CaptureResultBean captureResultBean2 = captureResultBean;
                    Bitmap d2 = captureResultBean2 != null ? captureResultBean2.getMontageBitmap() : null;
                    if (d2 != null) {
                        listener.cover.getMontageViewModel().setMontageFace(d2, 0,
                            0);
                    }
                    View view = ((CoverCameraCaptureBinding) ((AbsCover)listener.cover)
                            .getViewBinding()).captureView;
                    Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.cb");
                    view.setEnabled(true);
                    AnrTracer.recordEnter(718);
                }
            });
            AnrTracer.recordEnter(8829);
        }
    }
