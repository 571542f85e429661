/*
 * Drives the multi-select banner from a count of selected layers. A positive count turns on
 * multi-select mode, shows the mask, sets the banner text and slides the banner into view. Zero or
 * less turns the mode off, hides the mask and slides the banner up out of view. In both cases the
 * view model's idle state is then synced from the activity's mode state.
 */
package com.elrovio.studio

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.prefs.BeautySettings
import com.elrovio.beautyplus.R
import com.elrovio.util.ViewUtils
import com.renvozo.library.appcia.anr.AnrTracer
import com.renvozo.library.util.res.ResourcesUtils

class SelectionCountObserver(
    private val viewModel: ImageStudioViewModel,
    private val activity: ImageStudioActivity
) : Observer<Int> {
    override fun onChanged(value: Int?) = run {
        AnrTracer.enter(20769)
        updateSelectionCount(value)
    }.also { AnrTracer.exit(20769) }

    private fun updateSelectionCount(integer: Int?) {
        AnrTracer.enter(20770)
        // A null count throws here because of the !! operator.
        if (integer!! > 0) {
            activity.modeStateOf().isMultiSelectMode = true
            ViewUtils.show(activity.mViewBinding.flMultiSelectMask)
            // The hint string is shown only once, because the flag is cleared here; after that,
            // positive counts show the formatted count, for example 3 formatted into
            // t_select_x_layer and spanned by spanSelectionText.
            if (BeautySettings.isShowMultiSelectTips()) {
                BeautySettings.setShowMultiSelectTips(false)
                activity.mViewBinding.tvMultiSelect.text =
                    activity.getString(R.string.t_tap_to_select_layer)
            } else {
                activity.mViewBinding.tvMultiSelect.text = ViewUtils.spanSelectionText(
                    String.format(
                        ResourcesUtils.getString(R.string.t_select_x_layer),
                        integer.toString()
                    ), integer
                )
            }
            ViewUtils.animateTranslationY(activity.mViewBinding.flMultiSelect, .0f) {
                AnrTracer.enter(21659)
                AnrTracer.enter(21660)
                activity.viewModel.resetMultiSelect()
                activity.viewModel.resetMultiSelect(activity.mViewBinding.flMultiSelect)
                AnrTracer.exit(21660)
                AnrTracer.exit(21659)
            }
            val isMultiSelected =
                activity.mViewBinding.gestureView.gestureLayer.currentLayerNode.isMultiSelect
            // The group bubble tip is posted only for two or more layers, when that setting is on
            // and the current node is in multi-select.
            if (integer > 1 && BeautySettings.isGroupBubbleTip() && isMultiSelected) {
                activity.viewModel.groupBubbleTipEvent.postValue(activity.mViewBinding.gestureView.gestureLayer.currentLayerNode.baseLayerInfo)
            }
        } else {
            activity.modeStateOf().isMultiSelectMode = false
            ViewUtils.hide(activity.mViewBinding.flMultiSelectMask)
            // The target top margin is the negated current margin minus 50dp; a margin of 10 gives
            // -10 - dp(50), and layout params that are not margin params count as 0.
            ViewUtils.animateTopMargin(
                activity.mViewBinding.flMultiSelect,
                -((activity.mViewBinding.flMultiSelect.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) - ViewUtils.dp(50)
            ) {
                AnrTracer.enter(18052)
                AnrTracer.enter(18053)
                activity.viewModel.resetMultiSelect(activity.mViewBinding.flMultiSelect)
                AnrTracer.exit(18053)
                AnrTracer.exit(18052)
            }
        }
        // This is set after both branches so the idle state reflects the mode that was just
        // chosen.
        viewModel.idleState.value = activity.modeStateOf().isIdle
        AnrTracer.exit(20770)
    }
}
