/*
 * Hosts an auto/manual mode switch whose mode lives in the nested view model. A tap on the switch
 * button flips the view model's manual flag. If forced manual mode is on and the mode is already
 * manual, the tap shows a tip toast instead. bindViewModel gets the view model, registers a
 * ModeObserver on its switch event and pushes the starting mode, so the force and default flags
 * must be set before that call. The red point is shown or hidden separately through
 * setNewTagState.
 */
package com.elrovio.studio.component;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AutoManualBinding;
import com.renvozo.library.apputil.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.binding.ToastUtils;

public final class AutoManualComponent extends ComponentView {

    /**
     * When true, bindViewModel starts in manual mode and taps cannot leave manual mode. A tap can
     * still switch from auto into manual.
     */
    private boolean forceManualMode = false;
    private boolean defaultManualMode = false;
    /**
     * Text toasted when a tap is blocked by forced manual mode. It is read from resources when the
     * component is built.
     */
    private String forceTips = ResourceUtils.getString(R.string.beauty_main_not_auto_model);

    @Nullable
    private AutoManualViewModel viewModel;

    @NonNull
    private final AutoManualBinding viewBinding;

    public AutoManualComponent(@NonNull Context context) {
        this(context, null);
    }

    public AutoManualComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoManualComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding root becomes this view's child, and the binding is kept so the observer and
        // setNewTagState can reach modeSelector and redPoint.
        AutoManualBinding binding = AutoManualBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        binding.switchButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                /**
                 * 如果强制手动模式，则不准切换模式
                 */
                if (getForceManualMode() && viewModel != null && viewModel.isManualMode()) {
                    ToastUtils.showToast(getForceTips());
                } else if (viewModel != null) {
                    viewModel.setManualMode(!viewModel.isManualMode());
                }
            }
        });
        viewBinding = binding;
    }

    public final boolean isShow() {
        return viewModel.isManualMode();
    }

    public final boolean getDefaultManualMode() {
        return defaultManualMode;
    }

    public final boolean getForceManualMode() {
        return forceManualMode;
    }

    public final String getForceTips() {
        return forceTips;
    }

    @NonNull
    public final AutoManualBinding getViewBinding() {
        return viewBinding;
    }

    @Nullable
    public final AutoManualViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void bindViewModel(@NonNull ViewModelStoreOwner storeOwner, @NonNull LifecycleOwner lifecycleOwner) {
        AutoManualViewModel viewModel = getViewModel(AutoManualViewModel.class);
        viewModel.getAutoManualSwitchEvent().observe(lifecycleOwner, new ModeObserver(viewModel, this, lifecycleOwner));
        // The observer is registered first, so it receives this starting value. On a fresh view
        // model this first call also moves the init state from null to true. Force wins over
        // default: force true with default false still starts manual.
        viewModel.setManualMode(this.forceManualMode || this.defaultManualMode);
        this.viewModel = viewModel;
    }

    public final void setDefaultManualMode(boolean defaultManualMode) {
        this.defaultManualMode = defaultManualMode;
    }

    public final void setForceManualMode(boolean forceManualMode) {
        this.forceManualMode = forceManualMode;
    }

    public final void setForceTips(String forceTips) {
        this.forceTips = forceTips;
    }

    public final void setNewTagState(boolean isShow) {
        View redPoint = viewBinding.redPoint;
        redPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public final void setViewModel(@Nullable AutoManualViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Holds the manual flag plus an init state that lets observers tell the first mode push from
     * later switches. Every setManualMode publishes the flag on autoManualSwitchEvent, even when
     * the value is unchanged.
     */
    public static final class AutoManualViewModel extends AndroidViewModel {

        @Nullable
        private Boolean isInitState;

        @NonNull
        private final MutableLiveData<Boolean> autoManualSwitchEvent = new MutableLiveData<Boolean>();

        private boolean isManualMode;

        public AutoManualViewModel(@NonNull Application application) {
            super(application);
        }

        /**
         * The init state goes from null to true on the first call, from true to false on the
         * second, and then stays false. setInitState(null) restarts that sequence. The flag is
         * stored before the event is set, so observers calling isManualMode see the new value.
         */
        public final void setManualMode(boolean value) {
            isManualMode = value;
            Boolean isInitState = this.isInitState;
            if (isInitState == null) {
                this.isInitState = true;
            } else if (isInitState) {
                this.isInitState = false;
            }
            autoManualSwitchEvent.setValue(isManualMode);
        }

        public final void setInitState(@Nullable Boolean isInitState) {
            this.isInitState = isInitState;
        }

        @Nullable
        public final Boolean getInitState() {
            return isInitState;
        }

        public final boolean isManualMode() {
            return isManualMode;
        }

        @NonNull
        public final MutableLiveData<Boolean> getAutoManualSwitchEvent() {
            return autoManualSwitchEvent;
        }

    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example,
     * mask 6 builds with null and 0 whatever was passed; the marker is not read.
     */
    public AutoManualComponent(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Bit 2 of mask replaces attrs with null; otherwise attrs is passed through and the marker is
     * not read.
     */
    public AutoManualComponent(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}
