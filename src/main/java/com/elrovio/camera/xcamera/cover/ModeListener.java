package com.elrovio.camera.xcamera.cover;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.elrovio.beautyplus.advert.ArAdvertManager;
import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.elrovio.camera.xcamera.BaseBpCameraViewModel;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.CaptureParams;
import com.elrovio.camera.xcamera.widget.CameraCaptureView;
import com.elrovio.util.ResourcesUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;
import com.res.provider.ResSTRING;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;
import ui.binding.ToastUtils;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0014\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"com/elrovio/camera/xcamera/cover/CameraCaptureCover$f", "Lcom/elrovio/camera/xcamera/widget/CameraCaptureView$a;", "", "mode", "Lcotlin/t1;", "a", "(I)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ModeListener implements CameraCaptureView.CaptureModeListener {
    final CameraCaptureCover cover;

    ModeListener(CameraCaptureCover cameraCaptureCover) {
        this.cover = cameraCaptureCover;
    }

    @Override
    public void onModeSelected(int mode) {
        AnrTracer.recordExit(41572);
        CameraCaptureCover cameraCaptureCover = this.cover;
        cameraCaptureCover.getArViewModel().onCapture();
        CameraCaptureCover cameraCaptureCover2 = this.cover;
        cameraCaptureCover2.getFilterViewModel().onCapture();
        CameraCaptureCover cameraCaptureCover3 = this.cover;
        cameraCaptureCover3.getBeautyViewModel().onCapture();
        if (this.cover.getCaptureModeViewModel().isMontageMode()) {
            // Montage capture only proceeds when the face state is 1
            Integer num = (Integer)((LiveData)((BaseBpCameraViewModel)this.cover.getCameraViewModel()).getFaceCountData()).getValue();
            if (num != null && num.intValue() == 1) {
                View view = ((CoverCameraCaptureBinding) ((AbsCover)this.cover).getViewBinding())
                    .captureView;
                Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.cb");
                view.setEnabled(false);
                this.cover.getCameraViewModel().takeScreenShot(false, new CaptureCallbackAdapter(this));
            } else if ((num != null && num.intValue() == 0) || num == null) {
                ToastUtils.show(ResourcesUtils.
                getString(ResSTRING.montage_take_face_failed_tip));
            } else {
                ToastUtils.show(ResourcesUtils.getString
                (ResSTRING.montage_multi_face_try_again));
            }
            AnrTracer.recordEnter(41572);
            return;
        }
        View view2 = ((CoverCameraCaptureBinding) ((AbsCover)this.cover)
                .getViewBinding()).captureView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "mViewBinding.cb");
        view2.setEnabled(false);
        BpCameraViewModel viewModel = this.cover.getCameraViewModel();
        CaptureParams captureParams = new CaptureParams();
        captureParams.setMode(mode);
        captureParams.setShowConfirm(!(this.cover.getSettingViewModel().isAutoSave() && !this.cover.getCaptureModeViewModel()
            .isMontageCapture()));
        viewModel.capture(captureParams, new Runnable() {
            final ModeListener listener;
            {
                this.listener = ModeListener.this;
            }

            @Override
            public final void run() {
                AnrTracer.recordExit(8453);
                View view = ((CoverCameraCaptureBinding) ((AbsCover)listener.cover).getViewBinding())
                    .captureView;
                Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.cb");
                view.setEnabled(true);
                AnrTracer.recordEnter(8453);
            }
        }, this.cover.getPreviewViewModel()
            .isMirror() && ((BaseBpCameraViewModel)this.cover.getCameraViewModel()).isFrontCamera());
        ArMaterial arMaterial = this.cover.getCameraViewModel().
        getArMaterialData().getValue();
        if (arMaterial != null) {
            ArAdvertManager.getInstance()
                .requestAdvert(AppContextHolder.getContext(), arMaterial.getNumber());
        }
        AnrTracer.recordEnter(41572);
    }
}
