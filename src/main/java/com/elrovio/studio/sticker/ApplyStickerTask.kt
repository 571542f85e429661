/*
 * Turns a chosen sticker into a sized, positioned sticker layer and hands it to the canvas gesture
 * layer. The layer is built in execute, and AddStickerRunnable then adds it through the main
 * handler. The two steps share only the finished StickerLayerInfo, which is passed across when the
 * runnable is posted.
 */
package com.elrovio.studio.sticker

import com.elrovio.studio.StudioCanvasContainer
import com.elrovio.studio.bean.StickerLayerInfo
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.task.NamedTask
import com.renvozo.template.bean.Sticker

class ApplyStickerTask(
    private val fragment: StickerFragment,
    private val sticker: Sticker,
    name: String?
) : NamedTask(name) {
    override fun execute() {
        val stickerLayerInfo = StickerLayerInfo(sticker)

        // The helper's rect decides the layer's width and height. Both must be set before the
        // matrix is built, because createStickerMatrix reads them.
        val rect = StickerFragment.getStickerSizeHelper(fragment).getStickerRect(sticker)
        stickerLayerInfo.width = rect.width()
        stickerLayerInfo.height = rect.height()
        // The last argument scales with width over 600. For example, a 300-wide sticker gives 300
        // * 0.5 / 600 = 0.25, and a 600-wide one gives 0.5.
        stickerLayerInfo.drawMatrixBox.set(
            StudioCanvasContainer.createStickerMatrix(
                fragment.studioViewModel.getContainerMatrix(),
                stickerLayerInfo.width,
                stickerLayerInfo.height,
                false,
                stickerLayerInfo.width * 0.5f / 600
            )
        )
        // This runs after drawMatrixBox is set, so the update works from the new matrix and the
        // current canvas size.
        stickerLayerInfo.onUpdateMatrix(
            fragment.studioViewModel.getCanvasInfo().getCanvasWidth(),
            fragment.studioViewModel.getCanvasInfo().getCanvasHeight()
        )
        // Posting to the main handler runs the add on the main looper, whichever thread execute
        // ran on.
        MainThreadUtils.getMainHandler().post(AddStickerRunnable(stickerLayerInfo, this))
    }

    class AddStickerRunnable(
        private val layerInfo: StickerLayerInfo,
        private val applyTask: ApplyStickerTask
    ) : Runnable {
        override fun run() {
            applyTask.fragment.studioBinding.canvasContainer.gestureLayer.addLayerInfo(layerInfo)
        }
    }
}
