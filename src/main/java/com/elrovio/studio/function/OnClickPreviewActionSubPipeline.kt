/*
 * Switches the render holder to the fragment's sub pipeline, syncs the matrix view and registers a
 * callback that, when invoked, shows layer views and tips again on the main thread and clears the
 * current image layer's bitmap.
 */
package com.elrovio.studio.function

import android.text.TextUtils
import com.elrovio.editengine.node.ImageLayerNode
import com.elrovio.studio.layer.PictureAnimateBackgroundLayer
import com.elrovio.util.AsyncUtil
import com.elrovio.util.ViewUtils

/**
 * Switches rendering to the fragment's sub pipeline and restores the studio views once the render completes.
 */
internal class OnClickPreviewAction(private val fragment: BaseSubFragment) : () -> Unit {

    override fun invoke() {
        refreshPreview()
    }

    private fun refreshPreview() {
        fragment.studioViewModel.renderHolder.setSubPipeline(fragment.subPipelineOf())
        // With no current matrix box, the matrix view keeps its previous box.
        fragment.getCurrentMatrixBox()?.let {
            fragment.studioBinding.matrixView.setMatrixBox(it)
        }
        // A new callback is added on each click, and it holds this action to reach the fragment.
        fragment.studioViewModel.renderHolder.addCallback(PreviewRefresh(this))
    }

    private class PreviewRefresh(private val owner: OnClickPreviewAction) : () -> Unit {
        override fun invoke() {
            refreshPreviewState()
        }

        private fun refreshPreviewState() {
            AsyncUtil.runOnMainThread {
                owner.fragment.onPreviewChange?.invoke(false)
                owner.fragment.subLayersOf().forEach {
                    // Animated background layers are not shown here.
                    if (it is PictureAnimateBackgroundLayer) {
                        return@forEach
                    }
                    ViewUtils.show(it.view)
                }
                if (!TextUtils.isEmpty(owner.fragment.studioViewModel.tipsText.value)) {
                    ViewUtils.show(owner.fragment.studioBinding.tvTopTips)
                }
                (owner.fragment.studioViewModel.renderPipeline.findLayerNode(owner.fragment.studioViewModel.currentLayerInfo) as? ImageLayerNode)?.let {
                    // Clearing the bitmap and then refreshing lets the node redraw without it;
                    // nodes that are not image nodes are skipped.
                    it.setBitmap(null)
                    owner.fragment.studioViewModel.refresh()
                }
            }
        }

    }

}
