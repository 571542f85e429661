/*
 * Leaves doodle mode, either keeping the drawing as a new layer or discarding it. GL resources are
 * recycled first. On confirm, the captured bitmap is saved to a file and wrapped in a
 * DoodleLayerInfo sized and placed from the capture rectangle, which is then added and selected.
 * The UI teardown then runs on the main thread.
 */
package com.elrovio.studio.doodle

import com.elrovio.easyeditor.utils.opengl.TextureHelper
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.bean.DoodleLayerInfo
import com.elrovio.util.BitmapFiles
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils

internal class ExitAction constructor(
    private val fragment: DoodleFragment,
    private val isConfirm: Boolean
) : () -> Unit {

    override fun invoke() {
        exitDoodle()
    }

    private fun exitDoodle() {
        // The input and output FBOs are recycled and the nodes released before the pipeline
        // rerenders without an editing layer.
        fragment.renderPipeline?.let {
            it.context.fboPool.recycle(it.inputFBOEntity)
            it.context.fboPool.recycle(it.outputFBOEntity)
            it.releaseNodes()
        }
        fragment.setEditingLayer(null)
        fragment.studioViewModel.renderPipeline.requestRender(true)
        val layerInfoManager = fragment.studioViewModel.layerInfoManager
        if (isConfirm) {
            fragment.doodleProcessor?.captureBitmap { bitmap, r ->
                if (com.renvozo.library.image2.BitmapUtil.isValid(bitmap) && r != null) {
                    val outputPath = DoodleConfig.INSTANCE.createDoodleBitmapPath()
                    BitmapFiles.INSTANCE.saveBitmap(bitmap, outputPath, true)
                    val doodleLayerInfo = DoodleLayerInfo(fragment.doodleProcessor!!.doodleLayers)
                    doodleLayerInfo.texturePath = outputPath
                    doodleLayerInfo.originTexturePath = outputPath
                    // The rectangle is read as x, y, width, height: for r = [10, 20, 300, 200] the
                    // layer is 300 by 200 and translated by (10, 20).
                    doodleLayerInfo.width = r[2].toInt()
                    doodleLayerInfo.height = r[3].toInt()
                    doodleLayerInfo.drawMatrixBox.postTranslate(r[0], r[1])
                    doodleLayerInfo.onUpdateMatrix(
                        layerInfoManager.getCanvasWidth(),
                        layerInfoManager.getCanvasHeight()
                    )
                    layerInfoManager.addLayer(doodleLayerInfo)
                    // The bitmap's FBO is cached under the same path that is stored as
                    // texturePath.
                    fragment.studioViewModel.renderPipeline.cacheFbo(
                        outputPath,
                        TextureHelper.createFboWithImg(bitmap!!)
                    )
                    fragment.studioViewModel.refreshState()
                    fragment.studioViewModel.renderPipeline.requestRender(true)
                    layerInfoManager.selectLayer(doodleLayerInfo)
                }
            }
            // The event records the processor's layer count at this point, as a string.
            val doodles = fragment.doodleProcessor!!.doodleLayers
            val doodleCount = doodles.size
            StatisticsAgent.logEventWithPair(
                "beau_doodle_yes",
                "涂鸦笔个数",
                doodleCount.toString()
            )
        }
        fragment.doodleProcessor?.setEditable(false)
        // View and LiveData updates are posted to the main thread.
        MainThreadUtils.runOnMainThread(object : Runnable {
            override fun run() {
                fragment.doodleViewModel.setApplying(false)
                layerInfoManager.tempDoodleRecord = null
                layerInfoManager.selectLayer()
                fragment.doodleViewModel.selectedItem.setValue(null)
                fragment.binding.colorPickView.hide()
                // The panel slides down 70 dp and fades out over 250 ms; undo and redo reappear
                // only when the animation ends.
                fragment.binding.containerLayout
                    .animate()
                    .translationY(ViewUtils.dp(70).toFloat())
                    .alpha(0f)
                    .setDuration(250)
                    .withEndAction(object : Runnable {
                        override fun run() {
                            ViewUtils.showView(fragment.studioBinding.undoRedo)
                        }
                    })
                    .start()
                // On cancel, the layer that was being doodled is reselected and the fragment's
                // reference to it is cleared.
                if (!isConfirm) {
                    fragment.currentDoodleLayer?.let {
                        layerInfoManager.selectLayer(it)
                        fragment.setCurrentDoodleLayer(null)
                    }
                }
                fragment.studioViewModel.setEditState(false)
            }
        })
    }
}
