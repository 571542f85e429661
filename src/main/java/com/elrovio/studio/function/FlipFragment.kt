/*
 * Runs a mirror-flip sub panel for the layer that has focus on the canvas gesture layer.
 * onCreateView saves that layer's current flip flags into effectResult as the original state. The
 * two buttons toggle the target flip on effectResult, copy it onto the layer's preview flags, and
 * request a render. On confirm, a picture layer with changes gets its bitmap pixels flipped and
 * its preview flags cleared, while other layers keep the flags and only refresh state. Cancel
 * writes the saved flags back.
 */
package com.elrovio.studio.function

import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentFlipBinding
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.MatrixBox
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.effect.FlipEffect
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.util.ToolController
import com.elrovio.util.common.BitmapUtils
import com.elrovio.beautyplus.R

/**
 * 翻转
 *
 */
class FlipFragment : BaseSubFragment<FlipEffect>() {

    /**
     * Assigned in onCreateView, so it is usable only after the view exists; the click listeners
     * and updateTextColors depend on it.
     */
    private lateinit var mViewBinding: FragmentFlipBinding

    /**
     * 监听的素材
     */
    private var targetObj: FocusLayerInfo? = null

    /**
     * 本次翻转效果缓存
     */
    override var effectResult: FlipEffect = FlipEffect()

    override var panelHeight: Float = StudioLayoutSizes.normalTabFragmentHeight.toFloat()

    override var showOtherLayers = true

    override fun onConfirmClick() {
        StatisticsAgent.logEventNoParams("mirroring_yes")
        studioBinding.canvasContainer.gestureLayer.adjusting = false
        val target = targetObj
        if (target is PictureLayerInfo) {
            if (effectResult.hasChanges()) {
                // The pixel flip and matrix changes are deferred, so the imageResults step after
                // this if/else runs before them.
                runAfterDelay {
                    val newBmp = BitmapUtils.flipBitmap(
                        studioViewModel.effectTarget.bitmap,
                        effectResult.targetFlipX,
                        effectResult.targetFlipY
                    )

                    // The flip now lives in newBmp's pixels, so the preview flags are cleared;
                    // otherwise rendering would apply it twice.
                    targetObj?.isFlipX = false
                    targetObj?.isFlipY = false

                    targetObj?.apply {
                        // realFlipX tracks the net flip across confirms: starting false, one
                        // confirmed horizontal flip makes it true and a second makes it false
                        // again.
                        realFlipX = if (effectResult.targetFlipX) !realFlipX else realFlipX
                        realFlipY = if (effectResult.targetFlipY) !realFlipY else realFlipY

                        // Only masked layers get this matrix correction; for other layers
                        // bitmapMatrixBox is left as it was.
                        if (this.hasMaskEffect()) {
                            if (effectResult.targetFlipX) {
                                // Prepending a -1 scale about the new bitmap's centre mirrors in
                                // bitmap coordinates before the existing transform; with width
                                // 200, x=50 becomes 150. The post-scale then mirrors the result on
                                // the canvas around the mask crop centre.
                                val preScaleMatrix = Matrix()
                                preScaleMatrix.preScale(
                                    -1f, 1f,
                                    newBmp.width / 2f,
                                    newBmp.height / 2f
                                )
                                this.bitmapMatrixBox.preConcat(MatrixBox(preScaleMatrix))
                                //镜像翻转后中心点变了，后矩阵以蒙版裁剪区域的中心点翻转
                                this.bitmapMatrixBox.postScale(
                                    -1f, 1f,
                                    this.maskCropRectF.centerX(), this.maskCropRectF.centerY()
                                )
                            }
                            // Same two-step correction as the horizontal case, along the vertical
                            // axis using the bitmap height.
                            if (effectResult.targetFlipY) {
                                val preScaleMatrix = Matrix()
                                preScaleMatrix.preScale(
                                    1f, -1f,
                                    newBmp.width / 2f,
                                    newBmp.height / 2f
                                )
                                this.bitmapMatrixBox.preConcat(MatrixBox(preScaleMatrix))
                                this.bitmapMatrixBox.postScale(
                                    1f, -1f,
                                    this.maskCropRectF.centerX(), this.maskCropRectF.centerY()
                                )
                            }
                            // Recomputes the layer's placement from the changed matrix, the canvas
                            // size and the new bitmap size.
                            bitmapPosition.set(
                                bitmapMatrixBox,
                                studioBinding.canvasContainer.canvasWidth.toFloat(),
                                studioBinding.canvasContainer.canvasHeight.toFloat(),
                                newBmp.width.toFloat(),
                                newBmp.height.toFloat()
                            )
                        }
                    }

                    // This branch does not call exit itself; the flipped bitmap and effect go to
                    // confirmEffect.
                    confirmEffect(effectResult, newBmp, true)
                }
            } else {
                // When hasChanges reports none, the bitmap is left untouched and the panel just
                // closes.
                exit()
            }
        } else {
            // Non-picture layers keep the flip only as preview flags; state is refreshed only when
            // they differ from the values saved in onCreateView.
            if (target?.isFlipX != effectResult.oriFlipX || targetObj?.isFlipY != effectResult.oriFlipY) {
                studioViewModel.refreshState()
            }
            exit()
        }
        // Runs straight after the branches above, before any delayed block, and appends
        // effectResult whether or not anything changed.
        val layer = targetObj
        if (layer is PictureLayerInfo) {
            layer.imageResults.add(effectResult)
        }
    }

    override fun onCancelRequested() {
        studioBinding.canvasContainer.gestureLayer.adjusting = false
        // The layer node is rebuilt and rendered only when the preview differs from the saved
        // flags.
        if (targetObj?.isFlipX != effectResult.oriFlipX || targetObj?.isFlipY != effectResult.oriFlipY) {
            targetObj?.isFlipX = effectResult.oriFlipX
            targetObj?.isFlipY = effectResult.oriFlipY
            targetObj?.updateLayerNode()
            studioViewModel.renderPipeline.requestRender(true)
        }
        exit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isContrasting = false
        mViewBinding = FragmentFlipBinding.inflate(inflater)
        // The target is captured once here; later focus changes on the gesture layer are not
        // followed.
        targetObj = studioBinding.canvasContainer.gestureLayer.focusLayerInfo

        // A null target records "not flipped" as the original state.
        effectResult.oriFlipX = targetObj?.isFlipX ?: false
        effectResult.oriFlipY = targetObj?.isFlipY ?: false

        mViewBinding.fragment = this
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set while the panel is open and cleared in both onConfirmClick and onCancelRequested.
        studioBinding.canvasContainer.gestureLayer.adjusting = true

        mViewBinding.flipXButton.setOnClickListener {
            // Each tap inverts targetFlipX and copies it to the layer, so the preview flag equals
            // targetFlipX after every tap.
            effectResult.targetFlipX = !effectResult.targetFlipX
            targetObj?.isFlipX = effectResult.targetFlipX
            updateTextColors()
            targetObj?.updateLayerNode()
            studioViewModel.renderPipeline.requestRender(true)
        }


        // Vertical counterpart of the listener above, using the Y fields.
        mViewBinding.flipYButton.setOnClickListener {
            effectResult.targetFlipY = !effectResult.targetFlipY
            targetObj?.isFlipY = effectResult.targetFlipY
            updateTextColors()
            targetObj?.updateLayerNode()
            studioViewModel.renderPipeline.requestRender(true)
        }

        updateTextColors()
    }

    /**
     * Colours each axis's icon and label pink while that axis is toggled on, and the normal colour
     * otherwise; called on open and after each tap.
     */
    private fun updateTextColors() {
        val normalColor = ToolController.getColor(R.color.color_333333)
        val pinkColor = ToolController.getColor(R.color.color_fa64b0)
        val itemLeftColor = if (effectResult.targetFlipX) pinkColor else normalColor
        val itemRightColor = if (effectResult.targetFlipY) pinkColor else normalColor

        with(mViewBinding) {
            flipXIcon.setTextColor(itemLeftColor)
            flipXText.setTextColor(itemLeftColor)
            flipYIcon.setTextColor(itemRightColor)
            flipYText.setTextColor(itemRightColor)
        }
    }
}
