/*
 * Shows a slider panel that changes the transparency of the focused layer and then keeps or rolls
 * back that change. On creation it saves the layer's starting alpha into effectResult, or each
 * sub-layer's alpha when the layer is a group. The seek bar listener writes progress/100 to the
 * layer's alpha and asks for a redraw. Layer selection is locked from onViewCreated until cancel
 * or confirm unlocks it. Cancel restores the saved values if any differ, and confirm commits the
 * studio changes only when an alpha changed.
 */
package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.GroupLayerInfo
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.effect.EffectResult
import com.elrovio.util.gone
import com.elrovio.widget.XSeekBar

class TransparencyFragment : BaseSubFragment<EffectResult>() {
    private lateinit var mViewBinding: FragmentStudioAutoBinding
    override var effectResult: EffectResult = EffectResult()
    /**
     * Set once in onCreateView; when nothing is focused it stays null and the slider changes no
     * layer.
     */
    private var targetObj: FocusLayerInfo? = null
    override var panelHeight: Float = StudioLayoutSizes.normalTabFragmentHeight.toFloat()
    override var showOtherLayers = true

    /**
     * 有一种可能是，当前选中的是组合Layer,那么调节alpha时就是修改所有的子层的alpha
     */
    class XOnSeekBarChangeListener(private val fragment: TransparencyFragment) :
        XSeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(progress: Int, position: Float, fromUser: Boolean) {
            fragment.targetObj?.apply {
                // Progress 0–100 maps linearly to alpha, e.g. 45 gives 0.45.
                alpha = progress / 100f
            }

            fragment.studioViewModel.renderPipeline.requestRender(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setShowLoadingOnInit(false)
        mViewBinding = FragmentStudioAutoBinding.inflate(inflater)

        targetObj = studioViewModel.layerContainer.gestureLayer.focusLayerInfo

        targetObj.let {
            if (targetObj is GroupLayerInfo) {
                (targetObj as GroupLayerInfo).subLayerInfos.forEach {
                    // Sub-layer alphas are saved in iteration order, and isAlphaChanged and
                    // restoreAlpha read them back by the same index, so the sub-layer list must
                    // keep its order and size while the panel is open.
                    effectResult.groupOriAlpha.add(it.first.alpha)
                }
                // For a group the slider starts from the group's own alpha, e.g. 0.8 gives
                // progress 80; toInt truncates the product.
                mViewBinding.seekBar.setProgress(((targetObj!!.alpha) * 100).toInt())
            } else {
                // With no focused layer, the original alpha is taken as fully opaque.
                val alpha = targetObj?.alpha ?: 1f
                effectResult.oriAlpha = alpha
                mViewBinding.seekBar.setProgress(((effectResult.oriAlpha) * 100).toInt())
            }
        }
        mViewBinding.setFragment(this)
        mViewBinding.contrast.gone()
        mViewBinding.preview.gone()

        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps focus on targetObj while the slider edits it; both exit paths unlock it again.
        studioViewModel.layerContainer.gestureLayer.selectHelper.setLockSelection(true)
        mViewBinding.seekBar.setOnSeekBarChangeListener(XOnSeekBarChangeListener(this))
    }

    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(mViewBinding.panelContainer, action)
    }

    /**
     * For a group only the sub-layer alphas are compared with the saved list; otherwise the
     * layer's own alpha is compared with oriAlpha.
     */
    private fun isAlphaChanged(): Boolean {
        if (targetObj is GroupLayerInfo) {
            (targetObj as GroupLayerInfo).subLayerInfos.forEachIndexed { index, pair ->
                if (pair.first.alpha != effectResult.groupOriAlpha[index]) {
                    return true
                }
            }
            return false
        } else {
            return targetObj?.alpha != effectResult.oriAlpha
        }
    }

    private fun restoreAlpha() {
        if (targetObj is GroupLayerInfo) {
            (targetObj as GroupLayerInfo).subLayerInfos.forEachIndexed { index, pair ->
                pair.first.alpha = effectResult.groupOriAlpha[index]
            }
        } else {
            targetObj?.alpha = effectResult.oriAlpha
        }
    }

    override fun onCancelRequested() {
        studioViewModel.layerContainer.gestureLayer.selectHelper
            .setLockSelection(false)

        // put the original alpha back when leaving without confirming
        if (isAlphaChanged()) {
            restoreAlpha()
            targetObj?.updateLayerNode()
            studioViewModel.renderPipeline.requestRender(true)
        }
        exit()
    }

    override fun onConfirmClick() {
        StatisticsAgent.logEventNoParams("transparency_yes")
        studioViewModel.layerContainer.gestureLayer.selectHelper
            .setLockSelection(false)
        // Only picture layers record the result in their imageResults.
        if (targetObj is PictureLayerInfo) {
            (targetObj as PictureLayerInfo).imageResults.add(effectResult)
        }
        // Confirming without moving the slider commits nothing.
        if (isAlphaChanged()) {
            studioViewModel.commitChanges()
        }
        exit()
    }
}
