/*
 * Adds a picked image to the studio as a new layer. When no layer exists yet, it first sets up and
 * centres a canvas sized by the layer manager. It then builds the layer on a background task, and
 * on the main thread adds it, refreshes the layers and calls the optional end action.
 */
package com.elrovio.studio

import com.elrovio.cloudalbum.bean.CAImageInfo
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.TaskExecutor
import com.elrovio.util.task.NamedTask

internal class AddImageCallback(
    private val viewModel: ImageStudioViewModel,
    private val endAction :(() -> Unit)?
) : ((CAImageInfo) -> Unit) {
    override fun invoke(imageInfo: CAImageInfo) {
        // 加载图片之前,如果没有图层,则先初始化一个空画布,用于添加照片
        if (viewModel.layerManager().currentLayer() == null) {
            viewModel.backgroundViewModel().resetBackground()
            viewModel.canvasContainer().setCanvasSize(
                viewModel.layerManager().canvasWidth(),
                viewModel.layerManager().canvasHeight()
            )
            viewModel.canvasContainer().centerCanvas(zoomCanvas = false)
        }
        // Loading is cleared with postValue because run() is on the executor thread. It is cleared
        // even when buildLayerInfo returns null, and in that case no layer is added and endAction
        // is never called.
        viewModel.loadingState().value = true
        TaskExecutor.execute(object : NamedTask("StudioAddImage") {
            override fun run() {
                val layerInfo = viewModel.buildLayerInfo(imageInfo.imagePath)
                viewModel.loadingState().postValue(false)
                layerInfo?.run {
                    MainThreadUtils.runOnMainThread {
                        viewModel.layerManager().addLayerInfo(this)
                        viewModel.refreshLayers()
                        endAction?.invoke()
                    }
                }
            }
        })
    }
}
