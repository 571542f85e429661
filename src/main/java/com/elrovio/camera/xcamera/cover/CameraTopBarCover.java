/*
 * Wires the top bar's four buttons. Back goes to the activity, ratio and settings change
 * CameraConfigViewModel's values, and the camera switch goes to BpCameraViewModel and then resets
 * the shared flash value. An observer of the ratio relabels the ratio button on each change,
 * including the value the live data already holds when observing starts.
 */
package com.elrovio.camera.xcamera.cover;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.CameraTopBarBindingBase;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.ViewUtils2;

/**
 * The camera's top bar: back, the picture ratio (3:4, 1:1, full screen in turn), the settings
 * panel (flash and countdown) and the switch between the front and the back camera.
 */
public final class CameraTopBarCover extends AbsCover<CameraTopBarBindingBase> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.camera_top_bar_layout;
    }

    @NonNull
    private CameraConfigViewModel getCameraConfigViewModel() {
        return getViewModel(CameraConfigViewModel.class);
    }

    @Override
    public void initView() {
        CameraTopBarBindingBase binding = getViewBinding();
        // Moves the bar below the status bar; the settings panel's translation (status bar plus
        // bar height) lines up with this placement.
        ViewUtils2.setTopMargin(binding.rlTopBar, CameraConfigViewModel.Companion.getTopOffset());
        binding.mIvBack.setText(ResourcesUtils.getString(R.string.selfie_back));
        binding.mIvSettingNew.setText(ResourcesUtils.getString(R.string.selfie_settings));
        binding.mIvSwitchCamera.setText(ResourcesUtils.getString(R.string.selfie_switch_camera));
        binding.mIvBack.setOnClickListener(this);
        binding.mIvSwitchRatio.setOnClickListener(this);
        binding.mIvSettingNew.setOnClickListener(this);
        binding.mIvSwitchCamera.setOnClickListener(this);
    }

    @Override
    public void initObserver() {
        getCameraConfigViewModel().getRatioLiveData().observe(getCoverGroup().getMActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer ratio) {
                // Null and 3 read as full screen, 2 as 1:1, and anything else as 3:4.
                int label = ratio == null || ratio == 3 ? R.string.selfie_ratio_full
                        : ratio == 2 ? R.string.selfie_ratio_1_1 : R.string.selfie_ratio_3_4;
                getViewBinding().mIvSwitchRatio.setText(ResourcesUtils.getString(label));
            }
        });
    }

    @Override
    public void onClick(View view) {
        CameraTopBarBindingBase binding = getViewBinding();
        if (view == binding.mIvBack) {
            getCoverGroup().getMActivity().onBackPressed();
        } else if (view == binding.mIvSwitchRatio) {
            // Steps 1, 2, 3 and back to 1, with null starting at 1, and stores the choice; the
            // observer above then relabels the button.
            getCameraConfigViewModel().switchRatio();
        } else if (view == binding.mIvSettingNew) {
            Boolean visible = getCameraConfigViewModel().getSettingVisible().getValue();
            // Null counts as hidden, so the first press opens the settings panel, whose cover
            // observes this value.
            getCameraConfigViewModel().getSettingVisible().setValue(visible == null || !visible);
        } else if (view == binding.mIvSwitchCamera) {
            BpCameraViewModel cameraViewModel = getViewModel(BpCameraViewModel.class);
            cameraViewModel.switchCamera();
            // The torch goes off with the camera it belonged to.
            getCameraConfigViewModel().getFlashMode().setFromUser(false);
            getCameraConfigViewModel().getFlashMode().setValue(cameraViewModel.getFlashMode());
        }
    }
}
