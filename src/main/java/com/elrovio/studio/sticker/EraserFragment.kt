/*
 * Adds an eraser step for the focused image layer. When the view is built it adds a hidden
 * paint-mask layer, and when GL is ready it loads a mask texture from the sticker's or doodle's
 * source file and adds a GLEraserRender to that layer node's effect chain. While a touch lasts,
 * the contrast and undo/redo controls slide down and the layer drops to 0.8 alpha. Confirming
 * after an undoable edit renders the chain to a timestamped file, points the layer at that file
 * and commits. Cancelling resets the eraser, and releasing GL resources takes it back out of the
 * chain.
 */
package com.elrovio.studio.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.databinding.FragmentEraserBinding
import com.elrovio.beautyplus.util.AppStoragePaths
import com.elrovio.easyeditor.utils.opengl.TextureHelper
import com.elrovio.editengine.GLEraserRender
import com.elrovio.editengine.node.ImageLayerNode
import com.elrovio.studio.bean.DoodleLayerInfo
import com.elrovio.studio.bean.ImageLayerInfo
import com.elrovio.studio.bean.StickerLayerInfo
import com.elrovio.studio.component.ObservableViewModel
import com.elrovio.studio.effect.EraserEffectResult
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.studio.layer.GestureLayer2
import com.elrovio.studio.layer.PaintMaskLayer
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.BitmapFiles
import com.elrovio.util.animateOffsetY
import com.elrovio.util.animateTranslationY
import com.elrovio.util.dp
import app.util.AppContextHolder
import com.renvozo.library.storage.FileUtils
import java.io.File

class EraserFragment : BaseSubFragment<EraserEffectResult>() {

    companion object {
        const val EXTRA_FROM = "EXTRA_FROM"
        const val PREV_PAGE_STATE = "PREV_PAGE_STATE"
    }

    private lateinit var mViewBinding: FragmentEraserBinding
    override var effectResult: EraserEffectResult = EraserEffectResult()

    private var eraserLayer: PaintMaskLayer? = null
    private var imageLayerInfo: ImageLayerInfo? = null
    private var imageLayerNode: ImageLayerNode? = null

    init {
        showOtherLayers = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentEraserBinding.inflate(inflater)
        mViewBinding.setFragment(this)
        // The mask layer joins the sub-layers but stays hidden.
        val paintMaskLayer = PaintMaskLayer(mActivity)
        addSubLayer(paintMaskLayer)
        paintMaskLayer.setMaskVisible(false)
        eraserLayer = paintMaskLayer
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[ObservableViewModel::class.java]
        // While touching, slide the overlay controls away and dim the layer being erased.
        viewModel.setGestureListener(object : GestureLayer2.GestureListener {
            override fun onTouchStart(
                event1X: Float,
                event1Y: Float,
                event2: MotionEvent
            ) {
                // Both controls move 44dp down out of the drawing area, and onTouchEnd brings them
                // back with a translation of 0.
                mViewBinding.contrast.animateOffsetY(44.dp)
                mViewBinding.undoRedo.animateOffsetY(44.dp)
                imageLayerNode?.setAlpha(0.8f)
                // The alpha change only shows once a new frame is rendered, so a render is forced
                // here and again in onTouchEnd.
                studioViewModel.renderPipeline.requestRender(true)
            }

            override fun onTouchEnd(
                event1X: Float,
                event1Y: Float,
                isOutOrCancel: Boolean,
                isUp: Boolean,
                event2: MotionEvent?
            ) {
                mViewBinding.contrast.animateTranslationY(0f)
                mViewBinding.undoRedo.animateTranslationY(0f)
                imageLayerNode?.setAlpha(1f)
                studioViewModel.renderPipeline.requestRender(true)
            }
        })


    }
    override fun onGlInit() {

        // The focused layer must be an ImageLayerInfo, because this cast throws on any other type
        // or on null.
        imageLayerInfo = studioViewModel.layerContainer.gestureLayer.focusLayerInfo as ImageLayerInfo
        imageLayerNode = studioViewModel.renderPipeline.findLayerNode(imageLayerInfo) as ImageLayerNode
        // Only sticker and doodle layers get a mask. For any other kind, or when loading returns
        // null, the early return leaves all of onGlInit, so no eraser is added and the magnifier
        // is never initialised.
        imageLayerInfo?.let { layerInfo ->
            val maskRenderTarget =  when (layerInfo) {
                is StickerLayerInfo -> {
                    TextureHelper.loadTargetFromPath(layerInfo.sticker.getStickerPath(false))
                }
                is DoodleLayerInfo -> {
                    TextureHelper.loadTargetFromPath(layerInfo.originTexturePath)
                }
                else -> {
                    null
                }
            } ?: return

            imageLayerNode?.let { node ->
                val eraserRender = GLEraserRender(node.effectChain,studioViewModel.renderPipeline,maskRenderTarget,layerInfo)
                // The eraser draws into the node's own framebuffer, so the node must already have
                // one when this runs.
                eraserRender.setLayerTarget(node.fboHolder?.fboField!!)
                // Because the eraser is added to the node's chain, it renders with the layer's
                // other effects until releaseGlResources removes it.
                eraserRender.effectChain.addEffect(eraserRender)
                node.eraserRender = eraserRender
            }
        }
        // The magnifier uses the renderer's shared GL context so it can read the pipeline's output
        // target.
        mViewBinding.magnify.initGl(studioViewModel.glRender.glThread.glProvider!!.shareContext,studioViewModel.renderPipeline.outputTarget!!)
    }

    override fun releaseGlResources() {
        super.releaseGlResources()
        imageLayerNode?.run {
            // The effect is removed before the field is cleared. Afterwards onEnterFinished,
            // onCancelRequested and confirm find no eraser and do nothing with it.
            effectChain.removeEffect(eraserRender)
            eraserRender = null
        }
        studioViewModel.renderPipeline.requestRender(true)
    }

    override fun onEnterFinished() {
        // The brush-size bar starts at 50.
        mViewBinding.paintBar.setPaintProgress(50)
        imageLayerNode?.eraserRender?.attach(this)
    }


    override fun onCancelRequested() {
        // The eraser is reset before the base class handles the cancel.
        imageLayerNode?.eraserRender?.reset()
        super.onCancelRequested()
    }


    override fun onConfirmClick() {
        StatisticsAgent.logEventNoParams("beauty_eraser_yes")
        // If there is nothing to undo, nothing is saved and the screen just closes.
        if (mViewBinding.undoRedo.getUndoRedoViewModel().canUndo()) {
            // The block runs later, after cancelEffect below has already been called, so the node
            // is read again when it runs and the block stops if the node is gone.
            runAfterDelay {
                val node = imageLayerNode ?: return@runAfterDelay
                val resultPath = buildResultPath()

                // The eraser's result target is passed through the node's effect chain to get the
                // final image.
                val renderTarget = node.effectChain.process(node.eraserRender?.resultTarget)

                renderTarget?.run {
                    BitmapFiles.INSTANCE.saveBitmap(toBitmap(), resultPath, true)
                    // The saved bitmap and its framebuffer share one path, so the pipeline can
                    // find the framebuffer in its cache under the new texturePath.
                    studioViewModel.renderPipeline.cacheFbo(resultPath, this)
                }

                imageLayerInfo?.run {
                    texturePath = resultPath
                    // The new path is set before updateLayerNode, so the node is rebuilt from the
                    // erased image.
                    updateLayerNode()
                }
                studioViewModel.commitChanges()
                studioViewModel.refreshState()
            }
        }
        cancelEffect()
    }

    private fun buildResultPath(): String {
        // Results go under an "EraserResult" folder in the studio cache. The folder is created if
        // needed, and each file is named by a new timestamp.
        val resultPathDir = AppStoragePaths.getStudioCacheDir(AppContextHolder.getContext(),"EraserResult")
        FileUtils.createDir(resultPathDir)
        return StringBuilder().apply {
            append(resultPathDir)
            append(File.separator)
            append(AppStoragePaths.createTimestampName())
        }.toString()
    }
}
