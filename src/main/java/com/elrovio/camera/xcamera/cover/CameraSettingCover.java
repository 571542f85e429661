/*
 * Shows the settings panel when CameraConfigViewModel's settingVisible turns true and hides it
 * otherwise; the top bar's settings button toggles that value. The panel's two buttons call the
 * config view model's switches, and observers of flash mode and countdown relabel the buttons and
 * pass the user's flash changes on to BpCameraViewModel.
 */
package com.elrovio.camera.xcamera.cover;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.CameraTopBarBaseBinding;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.ViewUtils;

/**
 * The settings panel under the top bar, opened by its settings button: the flash (torch on or
 * off; the front camera has none) and the countdown before a photo.
 */
public final class CameraSettingCover extends AbsLazyCover<CameraTopBarBaseBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.camera_top_bar;
    }

    @NonNull
    private CameraConfigViewModel getCameraConfigViewModel() {
        return getViewModel(CameraConfigViewModel.class);
    }

    @Override
    public void initObserver() {
        getCameraConfigViewModel().getSettingVisible().observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // Null counts as hidden. initLazily comes before any read of the binding, and a
                // hide that arrives before the first show finds no binding and is skipped.
                if (visible != null && visible) {
                    initLazily();
                    ViewUtils.show(getViewBinding().getRoot());
                } else if (getViewBinding() != null) {
                    ViewUtils.hide(getViewBinding().getRoot());
                }
            }
        });
    }

    @Override
    public void initView() {
        CameraTopBarBaseBinding binding = getViewBinding();
        // Drops the panel by the top margin (status bar plus the 44 dp top bar), so it opens just
        // under the bar.
        binding.getRoot().setTranslationY(CameraConfigViewModel.Companion.getTopMargin());
        binding.ifvFlash.setOnClickListener(this);
        binding.ifvCountDown.setOnClickListener(this);
    }

    @Override
    public void initLazyObserver() {
        getCameraConfigViewModel().getFlashMode().observe(getCoverGroup().getMActivity(), new Observer<String>() {
            @Override
            public void onChanged(String mode) {
                // Any mode but torch reads as flash off.
                getViewBinding().ifvFlash.setText(ResourcesUtils.getString("torch".equals(mode)
                        ? R.string.selfie_top_icon_flashalwayson : R.string.selfie_top_icon_flashoff));
                // Only user changes reach the camera. After a camera switch, the top bar sets
                // fromUser to false, so the label follows the new camera's mode without sending
                // that mode back.
                if (mode != null && getCameraConfigViewModel().getFlashMode().isUserTriggered()) {
                    getViewModel(BpCameraViewModel.class).setFlashMode(mode);
                }
            }
        });
        getCameraConfigViewModel().getCountDownMode().observe(getCoverGroup().getMActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer seconds) {
                // Null and 0 read as off; 5 fills the seconds text with 5.
                getViewBinding().ifvCountDown.setText(seconds == null || seconds == 0
                        ? ResourcesUtils.getString(R.string.selfie_timer_off)
                        : String.format(ResourcesUtils.getString(R.string.selfie_timer_seconds), seconds));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == getViewBinding().ifvFlash) {
            // On the front camera this always gives off; on the back camera it flips between torch
            // and off.
            getCameraConfigViewModel().switchFlashMode(getViewModel(BpCameraViewModel.class).isFrontCamera(), true);
        } else if (view == getViewBinding().ifvCountDown) {
            getCameraConfigViewModel().switchCountDown();
        }
    }
}
