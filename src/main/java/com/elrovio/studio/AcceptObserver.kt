/*
 * Reacts to a Boolean accept value from a versioned live-data source. It first pushes the current
 * text layer's edits into its layer node and requests a render. Once the render is done, it
 * repositions and selects that layer on the main thread. A false value also refreshes and then
 * clears the view model's layers, and a null value does nothing.
 */
package com.elrovio.studio

import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.util.MainThreadUtils
import com.renvozo.library.appcia.anr.AnrTracer

class AcceptObserver(private val activity: ImageStudioActivity) :
    NoStickLiveData.VersionedObserver<Boolean>() {
    override fun onNewValue(t: Boolean?) = run {
        AnrTracer.enter(9921)
        onAccept(t)
    }.also { AnrTracer.exit(9921) }

    private fun onAccept(t: Boolean?) {
        AnrTracer.enter(9920)
        t?.let { isNormal ->
            activity.textEditor.currentLayer?.updateLayerNode()
            activity.viewModel.currentLayerInfos.requestRender {
                AnrTracer.enter(23337)
                AnrTracer.enter(23338)
                // Posting to the main handler defers the location update and the selection until
                // after the render callback has returned.
                MainThreadUtils.getMainHandler().post {
                    AnrTracer.enter(22611)
                    activity.textEditor.currentLayer?.updateLocationWithLayerNode(
                        activity.viewModel.layerInfoManager.canvasWidth,
                        activity.viewModel.layerInfoManager.canvasHeight
                    )
                    activity.viewModel.layerInfoManager.selectLayer(activity.textEditor.currentLayer)
                    if (!isNormal) {
                        activity.viewModel.refreshLayers()
                        activity.viewModel.clearLayers()
                    }
                    AnrTracer.exit(22611)
                }
                AnrTracer.exit(23338)
                AnrTracer.exit(23337)
            }
        }
        AnrTracer.exit(9920)
    }
}
