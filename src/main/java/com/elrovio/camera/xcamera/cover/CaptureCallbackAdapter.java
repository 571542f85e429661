package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;
import android.view.View;

import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.elrovio.camera.xcamera.CaptureCallback;
import com.elrovio.camera.xcamera.bean.CaptureResultBean;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0014\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"com/elrovio/camera/xcamera/cover/CameraCaptureCover$f$a", "Lcom/elrovio/camera/xcamera/m;", "Lcom/elrovio/camera/xcamera/bean/c;", "captureResultBean", "Lcotlin/t1;", "f", "(Lcom/elrovio/camera/xcamera/bean/c;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
