package com.elrovio.camera.xcamera.cover;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.renvozo.library.device.DeviceUtils;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Camera screen configuration shared by the covers of one activity: picture ratio, flash mode and
 * the rects of the screen and of the camera preview. The companion holds the fixed sizes of the
 * camera's top area that other screens line up with.
 * Ratios: 1 is 3:4, 2 is 1:1, 3 is full screen.
 */
public class CameraConfigViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    private final Lazy ratioLiveData = LazyKt.lazy(ScreenRatioChangeEventSupplier.INSTANCE);
    private final Lazy flashMode = LazyKt.lazy(FlashModeEventSupplier.INSTANCE);
    private final Lazy countDownMode = LazyKt.lazy(CountDownModeEventSupplier.INSTANCE);
    private final Lazy settingVisible = LazyKt.lazy(SettingVisibleEventSupplier.INSTANCE);

    private final Rect fullRect = new Rect(0, 0, DeviceUtils.getShortSide(), DeviceUtils.getLongSideAuto());
    private final Rect cameraViewPort = new Rect();
    private ViewPortChangeListener viewPortChangeListener;

    private final Observer<Integer> ratioObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer ratio) {
            updateCameraViewPort(ratio);
        }
    };

    public CameraConfigViewModel() {
        updateCameraViewPort(getRatioLiveData().getValue());
        getRatioLiveData().observeForever(ratioObserver);
    }

    @SuppressWarnings("unchecked")
    public FromUserLiveData<Integer> getRatioLiveData() {
        return (FromUserLiveData<Integer>) ratioLiveData.getValue();
    }

    @SuppressWarnings("unchecked")
    public FromUserLiveData<String> getFlashMode() {
        return (FromUserLiveData<String>) flashMode.getValue();
    }

    /**
     * The countdown before a photo, in seconds (0: none), as the settings keep it.
     */
    @SuppressWarnings("unchecked")
    public FromUserLiveData<Integer> getCountDownMode() {
        return (FromUserLiveData<Integer>) countDownMode.getValue();
    }

    @SuppressWarnings("unchecked")
    public MutableLiveData<Boolean> getSettingVisible() {
        return (MutableLiveData<Boolean>) settingVisible.getValue();
    }

    /**
     * Next countdown: none, 3, 5 and 7 seconds in turn; the settings keep the choice.
     */
    public void switchCountDown() {
        Integer current = getCountDownMode().getValue();
        int next = current == null || current == 0 ? 3 : current == 3 ? 5 : current == 5 ? 7 : 0;
        CameraSettings.setCameraTakePhotoType(AppContextHolder.getContext(), next);
        getCountDownMode().setFromUser(true);
        getCountDownMode().setValue(next);
    }

    /**
     * Next picture ratio: 3:4, 1:1 and full screen in turn.
     */
    public void switchRatio() {
        Integer current = getRatioLiveData().getValue();
        int next = current == null || current == 3 ? 1 : current + 1;
        CameraSettings.setPictureRatio(AppContextHolder.getContext(), next, 1);
        getRatioLiveData().setFromUser(true);
        getRatioLiveData().setValue(next);
    }

    /**
     * Toggles the torch between on and off; the front camera has no torch and stays off.
     */
    public void switchFlashMode(boolean isFrontCamera, boolean fromUser) {
        String next = isFrontCamera || "torch".equals(getFlashMode().getValue()) ? "off" : "torch";
        getFlashMode().setFromUser(fromUser);
        getFlashMode().setValue(next);
    }

    public int getTopOffset() {
        return Companion.getTopOffset();
    }

    @NonNull
    public Rect getFullRect() {
        return fullRect;
    }

    @NonNull
    public Rect getCameraViewPort() {
        return cameraViewPort;
    }

    public void setViewPortChangeListener(ViewPortChangeListener listener) {
        this.viewPortChangeListener = listener;
    }

    private void updateCameraViewPort(Integer ratio) {
        int top = ratio == null || ratio.intValue() == 3 ? 0 : Companion.getTopMargin();
        cameraViewPort.set(0, top, fullRect.width(), top + Companion.computeMaxHeight(ratio));
        if (viewPortChangeListener != null) {
            viewPortChangeListener.onCoverSizeChange(fullRect, cameraViewPort);
            viewPortChangeListener.onCameraViewPortChange(cameraViewPort, 1.0f);
        }
    }

    @Override
    protected void onCleared() {
        getRatioLiveData().removeObserver(ratioObserver);
    }

    public interface ViewPortChangeListener {
        void onCoverSizeChange(@NonNull Rect fullRect, @NonNull Rect cameraViewPort);

        void onCameraViewPortChange(@NonNull Rect cameraViewPort, float progress);
    }

    public static final class Companion {

        private Companion() {
        }

        public int getStatusBarHeight() {
            return DeviceUtils.getStatusBarHeight();
        }

        /**
         * Space kept clear at the top of full-screen pages: the status bar.
         */
        public int getTopOffset() {
            return getStatusBarHeight();
        }

        public int getDefaultValue() {
            return getTopOffset();
        }

        public int getTopBarHeight() {
            return DeviceUtils.dpToPx(44.0F);
        }

        /**
         * Mode 2 gives the status margin alone; other modes add the top bar to it.
         */
        public int getTopBarHeight(int mode) {
            return mode == 2 ? getTopOffset() : getTopOffset() + getTopBarHeight();
        }

        public int getModeBarHeight(int mode) {
            return DeviceUtils.dpToPx(40.0F);
        }

        /**
         * Distance from the top of the screen to the bottom of the top bar.
         */
        public int getTopMargin() {
            return getTopOffset() + getTopBarHeight();
        }

        /**
         * Height of the camera preview for a ratio at full screen width; full screen (3 or none)
         * takes the whole long side.
         */
        public int computeMaxHeight(Integer ratio) {
            int width = DeviceUtils.getShortSide();
            if (ratio == null || ratio.intValue() == 3) {
                return DeviceUtils.getLongSideAuto();
            }
            if (ratio.intValue() == 2) {
                return width;
            }
            return width * 4 / 3;
        }
    }
}
