/*
 * Switches the preview to the fragment's sub-effect and then reveals the contrasting view. It
 * first attaches the FBO entity to the preview node and refreshes. Then, on the main thread, it
 * points the preview holder at the engine and deactivates the preview layer, and 100 ms after
 * rendering ends it shows the view.
 */
package com.elrovio.studio.function

import com.elrovio.beautyplus.base2.BottomFunctionFragment
import com.elrovio.editengine.IImageLayer
import com.elrovio.editengine.node.ImageLayerNode
import com.elrovio.util.AppTools
import com.elrovio.util.MainThreadUtils

internal class OnClickPreviewAction(private val fragment: BaseSubFragment) : () -> Unit {
    override fun invoke() {
        val imageLayer: IImageLayer? = fragment.studioViewModel.editEngine.getNode(fragment.studioViewModel.previewId)
        // A missing node or another layer type skips the FBO swap, but the preview still switches.
        if (imageLayer is ImageLayerNode) {
            imageLayer.setFboEntity(fragment.subEffectFBOEntity)
            fragment.studioViewModel.refresh()
        }
        MainThreadUtils.runOnMainThread {
            fragment.studioViewModel.previewHolder.setPreview(fragment.studioViewModel.editEngine)
            fragment.studioBinding.previewLayer.setActive(false)
            fragment.studioViewModel.previewHolder.runOnRenderEnd {
                MainThreadUtils.postToMainThreadDelayed({
                    // The 100 ms delay can outlast the activity, so a dead activity skips showing
                    // the contrasting view.
                    if (AppTools.isActivityDead((fragment as BottomFunctionFragment).fragmentActivity)) {
                        return@postToMainThreadDelayed
                    }
                    fragment.studioBinding.contrasting.show()
                }, 100)
            }
        }
    }
}
