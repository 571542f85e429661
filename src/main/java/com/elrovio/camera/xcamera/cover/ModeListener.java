package com.elrovio.camera.xcamera.cover;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.advert.ArAdvertManager;
import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.elrovio.camera.xcamera.BaseBpCameraViewModel;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.CaptureParams;
import com.elrovio.camera.xcamera.widget.CameraCaptureView;
import com.elrovio.util.ResourcesUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;
import ui.binding.ToastUtils;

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
                getString(R.string.montage_take_face_failed_tip));
            } else {
                ToastUtils.show(ResourcesUtils.getString
                (R.string.montage_multi_face_try_again));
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
