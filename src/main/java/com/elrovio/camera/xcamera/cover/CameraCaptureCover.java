package com.elrovio.camera.xcamera.cover;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.CaptureParams;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.confirm.SelfieConfirmViewModel;
import com.elrovio.camera.xcamera.widget.CameraCaptureView;
import com.elrovio.util.ResourcesUtils;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResSTRING;

/**
 * The camera's bottom bar: the shutter, and the entries of the effect panel (filters, beauty,
 * makeup) and of the AR panel. A press of the shutter counts down when a countdown is set, takes
 * the photo and hands it to the confirm screen.
 */
public final class CameraCaptureCover extends AbsCover<CoverCameraCaptureBinding> {

    @Override
    public int getLayoutId() {
        return ResLAYOUT.cover_camera_capture;
    }

    @NonNull
    public BpCameraViewModel getCameraViewModel() {
        return getViewModel(BpCameraViewModel.class);
    }

    @NonNull
    public CameraCaptureViewModel getCaptureViewModel() {
        return getViewModel(CameraCaptureViewModel.class);
    }

    @Override
    public void initView() {
        CoverCameraCaptureBinding binding = getViewBinding();
        binding.captureView.setCaptureModeListener(new CameraCaptureView.CaptureModeListener() {
            @Override
            public void onModeSelected(int mode) {
                capture(mode);
            }
        });
        binding.iconView.setText(ResourcesUtils.getString(ResSTRING.selfie_effects));
        binding.arIconView.setText(ResourcesUtils.getString(ResSTRING.selfie_ar));
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel(BottomFunctionViewModel.class).setFunction(BottomFunction.EFFECT);
            }
        });
        binding.arIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel(BottomFunctionViewModel.class).setFunction(BottomFunction.AR);
            }
        });
    }

    private void capture(int mode) {
        Integer countDown = getViewModel(CameraConfigViewModel.class).getCountDownMode().getValue();
        int seconds = countDown == null ? 0 : countDown;
        if (!getCaptureViewModel().startCapture(seconds)) {
            return;
        }
        getViewBinding().captureView.setEnabled(false);
        CaptureParams params = new CaptureParams();
        params.setMode(mode);
        params.setCountDown(seconds);
        getCameraViewModel().capture(params, new Runnable() {
            @Override
            public void run() {
                getCaptureViewModel().onCaptureFinished();
                getViewBinding().captureView.reset();
            }
        });
    }

    @Override
    public void initObserver() {
        getCameraViewModel().getTimeLapseLiveData().observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean counting) {
                if (counting != null && !counting) {
                    getCaptureViewModel().onCountDownFinished();
                }
            }
        });
        getCameraViewModel().getCaptureEvent().observe(getCoverGroup().getMActivity(), new Observer<SelfiePhotoData>() {
            @Override
            public void onChanged(SelfiePhotoData data) {
                if (data != null) {
                    getViewModel(SelfieConfirmViewModel.class).getConfirmEvent().setValue(data);
                }
            }
        });
    }
}
