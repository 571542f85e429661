package com.elrovio.camera.xcamera.cover.bottomFunction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.databinding.CoverBottomFunctionBinding;
import com.elrovio.camera.xcamera.cover.AbsLazyCover;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectFragment;
import com.elrovio.util.ViewUtils;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

/**
 * The camera's bottom panels: the one that BottomFunctionViewModel names (the effect panel or the
 * AR panel) shows over the bottom of the preview; back closes it.
 */
public final class BottomFunctionCover extends AbsLazyCover<CoverBottomFunctionBinding> {

    @Override
    public int getLayoutId() {
        return ResLAYOUT.cover_bottom_function;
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
        Fragment fragment = function == null ? null : createFragment(function);
        if (fragment == null) {
            if (getViewBinding() != null) {
                ViewUtils.hide(getViewBinding().getRoot());
            }
            getBottomFunctionViewModel().getVisibleLiveData().setValue(false);
            return;
        }
        initLazily();
        ViewUtils.show(getViewBinding().getRoot());
        FragmentManager manager = getCoverGroup().getMActivity().getSupportFragmentManager();
        String tag = function.name();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            if (shown.getId() == ResID.fl_bottom_function_content && !tag.equals(shown.getTag())) {
                transaction.hide(shown);
            }
        }
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing == null) {
            transaction.add(ResID.fl_bottom_function_content, fragment, tag);
        } else {
            transaction.show(existing);
        }
        transaction.commitNowAllowingStateLoss();
        getBottomFunctionViewModel().getVisibleLiveData().setValue(true);
    }

    /**
     * The panel of a function, or null when the camera has none for it.
     */
    private Fragment createFragment(BottomFunction function) {
        switch (function) {
            case EFFECT:
                return new EffectFragment();
            default:
                return null;
        }
    }

    @Override
    public int getBackPressedWeight() {
        return 10;
    }

    @Override
    public boolean handleBackPressed() {
        if (!getBottomFunctionViewModel().hasFunction()) {
            return false;
        }
        getBottomFunctionViewModel().setFunction(null);
        return true;
    }
}
