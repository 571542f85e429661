/*
 * Tracks whether a fragment is actually shown, counting its parent's visibility and user-visible
 * hint as well as its own. It calls onVisible or onInvisible on the fragment only when that state
 * changes, then repeats the check for each VisibilityAware child fragment. The owning fragment
 * must forward onStart, onResume, onPause and onStop; before the first onResume, onStart and
 * onStop do nothing.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentVisibilityHelper {

    private Fragment fragment;

    private VisibilityAware callback;

    /**
     * Cleared by the first onResume, after which onStart and onStop dispatch too.
     */
    private boolean autoVisibleEnabled = true;

    /**
     * The last state reported to the callback; a dispatch fires only when the state changes from
     * it.
     */
    private boolean visible;

    private boolean paused;

    public FragmentVisibilityHelper(@NonNull Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof VisibilityAware) {
            callback = (VisibilityAware) fragment;
        }
    }

    public boolean isFragmentVisible() {
        if (fragment == null) return false;

        if (fragment.getParentFragment() != null) {
            if (!fragment.getParentFragment().getUserVisibleHint() || !fragment.getParentFragment().isVisible()) {
                return false;
            }
        }

        if (!fragment.getUserVisibleHint() || !fragment.isVisible()) {
            return false;
        }

        return true;
    }

    public void dispatchVisibility() {
        boolean visible = isFragmentVisible();
        if (visible && !this.visible) {
            this.visible = true;
            if (callback != null) {
                callback.onVisible();
            }
        } else if (!visible && this.visible) {
            this.visible = false;
            if (callback != null) {
                callback.onInvisible();
            }
        }

        // Recurses through the child fragment tree via each child's own helper.
        List<Fragment> fs = fragment.getChildFragmentManager().getFragments();
        for (int i = 0; i < fs.size(); i++) {
            Fragment f = fs.get(i);
            if (f instanceof VisibilityAware) {
                ((VisibilityAware)f).getVisibilityHelper().dispatchVisibility();
            }
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isVisible2() {
        return visible;
    }

    /// ********** 监听生命周期 用于分发Visible状态迁移 **********
    public void onStart() {
        if (fragment == null || !fragment.isAdded()) return;
        if (!autoVisibleEnabled) {
            dispatchVisibility();
        }
    }

    public void onPause() {
        if (fragment == null) return;

        // Forces the fragment invisible without walking its child fragments.
        this.paused = true;
        if (visible) {
            this.visible = false;
            if (callback != null) {
                callback.onInvisible();
            }
        }
    }

    public void onResume() {
        if (fragment == null || !fragment.isAdded()) return;

        if (autoVisibleEnabled) {
            autoVisibleEnabled = false;
        }
        // Dispatches before clearing paused, so isPaused still returns true inside an onVisible
        // fired here.
        dispatchVisibility();
        this.paused = false;
    }

    public void onStop() {
        if (fragment == null || !fragment.isAdded()) return;

        if (!autoVisibleEnabled) {
            dispatchVisibility();
        }
    }


}
