/*
 * Reacts to each value published by AutoManualViewModel by moving the component's mode selector to
 * position 1 for manual or 0 for auto. It announces later user switches with a toast.
 */
package com.elrovio.studio.component;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.device.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ToastUtils;

final class ModeObserver<T> implements Observer<Boolean> {
    final AutoManualComponent.AutoManualViewModel viewModel;
    final AutoManualComponent component;
    final LifecycleOwner lifecycleOwner;

    ModeObserver(AutoManualComponent.AutoManualViewModel viewModel, AutoManualComponent component, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.component = component;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void onModeChanged(Boolean it) {
        // On the first push, while the init state is true, the selector is set directly. Any other
        // state, including null, goes through selectPosition with true.
        if (Intrinsics.areEqual(viewModel.getInitState(), Boolean.TRUE)) {
            component.getViewBinding().modeSelector.setSelected(viewModel.isManualMode() ? 1 : 0);
        } else {
            component.getViewBinding().modeSelector.selectPosition(viewModel.isManualMode() ? 1 : 0, true);
        }
        // This runs only from the second push on, so binding itself never toasts. The toast sits
        // at the top panel height plus 64 dp converted to pixels.
        if (Intrinsics.areEqual(viewModel.getInitState(), Boolean.FALSE)) {
            int resString = it ? R.string.beautify_hand_operator : R.string.beautify_auto_operator;
            ToastUtils.showToastAt(ResourceUtils.getString(resString), StudioLayoutSizes.INSTANCE.getTopPanelHeight() + DeviceUtils.dpToPx(64f));
        }
    }

    @Override
    public void onChanged(Boolean it) {
        onModeChanged(it);
    }
}
