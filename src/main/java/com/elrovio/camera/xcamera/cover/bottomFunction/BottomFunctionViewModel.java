/*
 * Holds the camera's bottom-panel state: which BottomFunction is active, published through
 * LiveData, and a BottomFunctionState of pixel sizes derived from the parent height. The
 * constructor sets the status margin and then runs updateLayout with the device's long side, so a
 * layout is published at once. Later height changes call updateLayout again, which rewrites the
 * same state object and republishes it. setFunction remembers the last AR-family choice so that
 * resetFunction can return to it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction;

import android.app.Application;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.camera.mvp.CameraLayoutConfig;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.beautyplus.R;

public class BottomFunctionViewModel extends AndroidViewModel {

    /**
     * This is the function resetFunction falls back to, and setFunction replaces it only with AR,
     * AR_GIPHY or AR_SEARCH.
     */
    private BottomFunction defaultFunction = BottomFunction.AR;

    /**
     * Holds the value functionLiveData had just before the latest setFunction call, or null if
     * there was none.
     */
    public BottomFunction lastFunction = null;

    /**
     * Plain copy of the flag; setFlag keeps it and flagLiveData in step.
     */
    private boolean flag = false;

    /**
     * Layout sizes in pixels for the bottom panel. updateLayout fills the instance fields, while
     * the static ones are shared by every instance and read from device metrics and dimension
     * resources when the class loads.
     */
    public static class BottomFunctionState {

        public int parentHeight;
        public int bottomOffset;
        public int leftOffset;
        public int buttonTop;
        public int buttonBottom;
        public int contentTop;
        public int maxContentHeight;
        public int contentWidth;
        public int contentHeight;

        /**
         * Placeholder until updateLayout replaces it with the larger of 44dp plus maxContentHeight
         * and expandedHeight.
         */
        public int initialHeight = (int) (DeviceUtils.getShortSide() * 188f / 375f + DeviceUtils.dpToPx(84));
        /**
         * Rewritten by every updateLayout call, so the last layout computed by any view model
         * decides it.
         */
        public static boolean compact = false;
        public static final int minHeight = (int)ResourceUtils.getDimension(R.dimen.camera_bottom_min_height);
        /**
         * The static block below runs after this initializer and overwrites it, choosing the
         * full-screen resource only on a tall screen without a navigation bar.
         */
        public static int fullScreenMinHeight = (int)ResourceUtils.getDimension(R.dimen.camera_bottom_fragment_min_height_full_screen);
        public static int expandedHeight = (int) (DeviceUtils.getShortSide() * 176f / 375f + DeviceUtils.dpToPx(84));

        public int statusMargin;

        static {
            if (!DeviceUtils.hasNavigationBar() && DeviceUtils.isTallScreen()) {
                fullScreenMinHeight = (int)ResourceUtils.getDimension(R.dimen.camera_bottom_fragment_min_height_full_screen);
            } else {
                fullScreenMinHeight = (int)ResourceUtils.getDimension(R.dimen.camera_bottom_fragment_min_height);
            }
        }
    }

    private MutableLiveData<Integer> dimensionLiveData = new MutableLiveData<>();

    private MutableLiveData<BottomFunction> functionLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>();

    private MutableLiveData<KeyEvent> keyEventLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    private MutableLiveData<BottomFunctionState> stateLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> keyboardDismissed = new MutableLiveData<>();

    private MutableLiveData<Integer> backgroundMode = new MutableLiveData<>();

    /**
     * This is the object published through stateLiveData; updateLayout mutates it in place, so
     * observers keep holding the same reference.
     */
    private BottomFunctionState state = new BottomFunctionState();

    public BottomFunctionViewModel(@NonNull Application application) {
        super(application);
        initState();
        // updateLayout publishes with setValue, which LiveData only allows on the main thread, so
        // the view model must be created there.
        updateLayout(DeviceUtils.getLongSideAuto());
    }

    private void initState() {
        state.statusMargin = CameraConfigViewModel.Companion.getTopBarHeight(2);
    }

    public BottomFunctionState getState() {
        return state;
    }

    /**
     * Derives every pixel size of the panel from the parent height and publishes the result.
     * Worked at density 1 with a top bar of 56, a mode bar of 40 and minHeight 200: parentHeight
     * 800 gives maxContentHeight max(704, 200) = 704, compact is false since 704 > 212, and
     * initialHeight is max(748, expandedHeight).
     */
    public void updateLayout(int parentHeight) {
        CameraLayoutConfig.setCurrentMode(parentHeight);

        state.parentHeight = parentHeight;
        int actionBarHeight = CameraConfigViewModel.Companion.getTopBarHeight(1);
        int modeCubeHeight = CameraConfigViewModel.Companion.getModeBarHeight(1);
        int cameraMinHeight = BottomFunctionState.minHeight;

        // content区域自增的最大高度
        int maxContentHeight = Math.max(parentHeight - actionBarHeight - modeCubeHeight, cameraMinHeight);
        // compact is set only when the free height is within 12dp of the minimum, which includes
        // the case where it is clamped to the minimum.
        if (maxContentHeight > cameraMinHeight + DeviceUtils.dpToPx(12)) {
            BottomFunctionState.compact = false;
        } else {
            BottomFunctionState.compact = true;
        }

        state.maxContentHeight = maxContentHeight;
        state.initialHeight = Math.max(DeviceUtils.dpToPx(44) + maxContentHeight, BottomFunctionState.expandedHeight);
        CameraLayoutConfig.sBottomMargin = maxContentHeight;
        state.contentHeight = DeviceUtils.dpToPx(97);

        int cubeMarginBottom = (int) ResourceUtils.getDimension(R.dimen.camera_button_margin_bottom);
        int cubeHeight = DeviceUtils.dpToPx(85);

        //shutter button
        int buttonHeight = DeviceUtils.dpToPx(50);
        int buttonInnerCircleHeight = DeviceUtils.dpToPx(40);
        // 50(按钮背景) + 8(周边间距) + 20(边框) = 78
        int innerCircleToBorder = DeviceUtils.dpToPx(78);
        int forceGuessBottom = DeviceUtils.dpToPx(DeviceUtils.isTallScreen() ? 54 : 50);
        // Example: a non-tall screen gives (50dp − 40dp) / 2 = 5dp, and with forceGuess at 10dp
        // leftOffset ends up 15dp.
        int innerCircleHalf = (forceGuessBottom - buttonInnerCircleHeight) / 2;

        int halfBottomMargin = DeviceUtils.dpToPx(16) + maxContentHeight;
        int forceGuess;
        // contentTop becomes 16dp plus maxContentHeight when that exceeds fullScreenMinHeight, and
        // fullScreenMinHeight otherwise. contentHeight is what remains below the button row; for
        // example, at density 1 a contentTop of 300 on a non-tall screen gives 300 − 50 − 50 − 10
        // = 190.
        if (halfBottomMargin > BottomFunctionState.fullScreenMinHeight) {
            state.contentTop = halfBottomMargin;
            forceGuess = (DeviceUtils.isTallScreen() && !DeviceUtils.hasNavigationBar()) ? DeviceUtils.dpToPx(22) : DeviceUtils.dpToPx(10);
            state.contentHeight = halfBottomMargin - buttonHeight - forceGuessBottom - forceGuess;
        } else {
            state.contentTop = BottomFunctionState.fullScreenMinHeight;
            forceGuess = (DeviceUtils.isTallScreen() && !DeviceUtils.hasNavigationBar()) ? DeviceUtils.dpToPx(22) : DeviceUtils.dpToPx(10);
            state.contentHeight = BottomFunctionState.fullScreenMinHeight - buttonHeight - forceGuessBottom - forceGuess;
        }
        // Centres the 85dp mode cube in the free height and raises it by the button bottom margin.
        int buttonTop = (maxContentHeight - cubeHeight) / 2 + cubeMarginBottom;
        state.buttonTop = buttonTop;
        state.buttonTop += (cubeHeight - forceGuessBottom) / 2 - forceGuess;
        // based on the unadjusted top, not the one shifted by forceGuess
        state.buttonBottom = buttonTop + (cubeHeight - forceGuessBottom) / 2 - (DeviceUtils.isTallScreen() ? DeviceUtils.dpToPx(14) :  DeviceUtils.dpToPx(10));
        int screenShortSide = DeviceUtils.getShortSide();
        // This is the height left after a square of the screen's short side and the status margin.
        state.bottomOffset = parentHeight - screenShortSide - state.statusMargin;
        state.contentWidth = maxContentHeight;
        state.leftOffset = innerCircleHalf + forceGuess;

        // The same mutated object is published each time.
        getStateLiveData().setValue(state);
    }

    public MutableLiveData<BottomFunction> getFunctionLiveData() {
        return functionLiveData;
    }

    public MutableLiveData<Boolean> getVisibleLiveData() {
        return visibleLiveData;
    }

    public MutableLiveData<Integer> getDimensionLiveData() {
        return dimensionLiveData;
    }

    public MutableLiveData<KeyEvent> getKeyEventLiveData() {
        return keyEventLiveData;
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public MutableLiveData<BottomFunctionState> getStateLiveData() {
        return stateLiveData;
    }

    public MutableLiveData<Boolean> getKeyboardDismissed() {
        return keyboardDismissed;
    }

    public MutableLiveData<Integer> getBackgroundMode() {
        return backgroundMode;
    }

    public boolean hasFunction() {
        return getFunctionLiveData().getValue() != null;
    }

    public boolean isAr() {
        return isFunction(BottomFunction.AR);
    }

    public boolean isAiGiphy() {
        return isFunction(BottomFunction.AR_GIPHY);
    }

    public boolean isArSearch() {
        return isFunction(BottomFunction.AR_SEARCH);
    }

    public boolean isArFamily() {
        return isAr() || isArSearch() || isAiGiphy();
    }

    public boolean isMontage() {
        return isFunction(BottomFunction.MONTAGE_ADJUST) || isFunction(BottomFunction.MONTAGE_DRESS);
    }

    public boolean isFunction(BottomFunction function) {
        return getFunctionLiveData().getValue() == function;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        getFlagLiveData().setValue(flag);
    }

    /**
     * Swaps the object that later updateLayout calls write into; the new object is not pushed to
     * stateLiveData here.
     */
    public void setState(BottomFunctionState state) {
        this.state = state;
    }

    /**
     * A null function clears the selection, so hasFunction returns false, and the default is left
     * unchanged.
     */
    public void setFunction(BottomFunction function) {
        if (function != null) {
            switch (function) {
                case AR:
                case AR_GIPHY:
                case AR_SEARCH:
                    defaultFunction = function;
                    break;
            }
        }
        // Captured before the update. Off the main thread, postValue applies later, so getValue
        // keeps returning the old function until then.
        lastFunction = getFunctionLiveData().getValue();
        if (MainThreadUtils.isOnMainThread()) {
            getFunctionLiveData().setValue(function);
        } else {
            getFunctionLiveData().postValue(function);
        }
    }

    /**
     * Re-selects the last AR-family function chosen, or AR if none was; lastFunction becomes the
     * function being replaced.
     */
    public void resetFunction() {
        if (defaultFunction == null) {
            defaultFunction = BottomFunction.AR;
        }
        setFunction(defaultFunction);
    }

    public int getContentHeight() {
        // Returns maxContentHeight, or 0 after setState(null).
        return state != null ? state.maxContentHeight : 0;
    }
}
