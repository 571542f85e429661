/*
 * Keeps one bottom panel on screen to match BottomFunctionViewModel's function. Each change maps
 * the function to a fragment class, and an XFunctionFragmentHelper bound to the activity's
 * fragment manager swaps that fragment into the cover's container. Whether a panel is showing is
 * reported back through the view model's visible value. Back, at weight 10, clears the function
 * when one is set.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction;

import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.armaterial.ArGiphyMaterialFragment;
import com.elrovio.beautyplus.databinding.CoverBottomFunctionBinding;
import com.elrovio.camera.montage.MontageAdjustFragment;
import com.elrovio.camera.montage.MontageMaterialFragment;
import com.elrovio.camera.xcamera.cover.AbsLazyCover;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialGroupFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial.ArGroupPanel;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectFragment;
import com.elrovio.util.FragmentItem;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.XFunctionFragmentHelper;

/**
 * The camera's bottom panels: the one that BottomFunctionViewModel names (the effect panel, the
 * AR panel or the montage's dress-up page) shows over the bottom of the preview; back closes it.
 */
public final class BottomFunctionCover extends AbsLazyCover<CoverBottomFunctionBinding> {

    private XFunctionFragmentHelper helper;

    @Override
    public int getLayoutId() {
        return R.layout.cover_bottom_function;
    }

    private BottomFunctionViewModel getBottomFunctionViewModel() {
        return getViewModel(BottomFunctionViewModel.class);
    }

    @Override
    public void initObserver() {
        getBottomFunctionViewModel().getFunctionLiveData().observe(getCoverGroup().getMActivity(), new Observer<BottomFunction>() {
            @Override
            public void onChanged(BottomFunction function) {
                showFunction(function);
            }
        });
    }

    private void showFunction(BottomFunction function) {
        Class<? extends BottomFunctionFragment> type = function == null ? null : fragmentClass(function);
        // A null function closes the panel. The helper and root are touched only when a binding
        // exists, so a close before any panel was shown just reports not visible.
        if (type == null) {
            if (getViewBinding() != null) {
                getHelper().showFunction(null, null);
                ViewUtils.hide(getViewBinding().getRoot());
            }
            getBottomFunctionViewModel().getVisibleLiveData().setValue(false);
            return;
        }
        // initLazily comes before any read of the binding.
        initLazily();
        ViewUtils.show(getViewBinding().getRoot());
        // The helper hides the panel shown before (its exit step) and adds or shows this one (its
        // entry step, which slides it in).
        getHelper().showFunction(new FragmentItem(function.name(), type), null);
        getBottomFunctionViewModel().getVisibleLiveData().setValue(true);
    }

    private XFunctionFragmentHelper getHelper() {
        // Built once and kept, so every showFunction goes through the same helper, which can then
        // hide the panel shown before.
        if (helper == null) {
            helper = new XFunctionFragmentHelper(getCoverGroup().getMActivity().getSupportFragmentManager(),
                    R.id.fl_bottom_function_content);
        }
        return helper;
    }

    /**
     * The panel of a function, or null when the camera has none for it.
     */
    private Class<? extends BottomFunctionFragment> fragmentClass(BottomFunction function) {
        // All six functions have a panel here.
        switch (function) {
            case EFFECT:
                return EffectFragment.class;
            case AR:
                return ArMaterialGroupFragment.class;
            case AR_SEARCH:
                return ArGroupPanel.class;
            case AR_GIPHY:
                return ArGiphyMaterialFragment.class;
            case MONTAGE_DRESS:
                return MontageMaterialFragment.class;
            case MONTAGE_ADJUST:
                return MontageAdjustFragment.class;
            default:
                return null;
        }
    }

    @Override
    public int getBackPressedWeight() {
        // Handlers with a higher weight get back first, so 10 ranks this cover against the
        // screen's other back handlers.
        return 10;
    }

    @Override
    public boolean handleBackPressed() {
        // With no function set, the press passes on to the next handler.
        if (!getBottomFunctionViewModel().hasFunction()) {
            return false;
        }
        // Clearing the function and returning true ends the press here, before any lower-weight
        // handler sees it.
        getBottomFunctionViewModel().setFunction(null);
        return true;
    }
}
