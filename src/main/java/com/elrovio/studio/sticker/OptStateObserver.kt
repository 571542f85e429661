/*
 * Fades the fragment's newTemplate view out when the observed value is false and in when true, but
 * only while the fragment is showing. Each fade reports the view to the studio view model when it
 * ends.
 */
package com.elrovio.studio.sticker

import androidx.lifecycle.Observer
import com.elrovio.util.ViewUtils

/**
 * 根据 isOpt 状态隐藏或显示 newTemplate 视图
 */
private class OptStateObserver(val fragment: TextFragment) : Observer<Boolean> {

    fun applyOptState(isOpt: Boolean) {
        if (fragment.isShowing()) {
            if (!isOpt) {
                ViewUtils.fadeOut(fragment.mViewBinding.newTemplate) {
                    fragment.studioViewModel.onViewVisibilityChanged(fragment.mViewBinding.newTemplate)
                }
            } else {
                // A disabled edit state makes the view fade in to half opacity rather than full.
                val alpha = if (fragment.studioViewModel.getEditState().isDisabled()) 0.5f else 1f
                ViewUtils.fadeIn(fragment.mViewBinding.newTemplate, alpha) {
                    fragment.studioViewModel.onViewVisibilityChanged(fragment.mViewBinding.newTemplate)
                }
            }
        }
    }

    override fun onChanged(isOpt: Boolean) {
        applyOptState(isOpt)
    }
}
