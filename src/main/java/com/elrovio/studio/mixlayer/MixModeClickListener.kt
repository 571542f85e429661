/*
 * Applies the blend mode of a clicked tagged view to the fragment's focused layer, then re-renders
 * and updates the mode tabs.
 */
package com.elrovio.studio.mixlayer

import android.view.View
import com.elrovio.store.filter.search.TagFlowLayout
import com.renvozo.mtpasterrender.MTPasterRenderFilter

internal class MixModeClickListener(
    private val blendType: MTPasterRenderFilter.MtPsBlendType,
    private val tagLayout: TagFlowLayout,
    private val fragment: MixLayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicking the mode that is already active does nothing, so no commit or render is
        // repeated.
        if (v.tag != MixLayerFragment.fetchCurrentMixMode(fragment)) {
            // If the view's tag is not a blend type, the current mode becomes null.
            MixLayerFragment.setCurrentMixMode(
                fragment,
                v.tag as? MTPasterRenderFilter.MtPsBlendType
            )
            MixLayerFragment.fetchFocusLayerInfo(fragment)?.mixMode = MixLayerFragment.fetchCurrentMixMode(fragment)
            // The commit and render come after the layer takes the new mode, so the rendered frame
            // shows it.
            MixLayerFragment.fetchStudioViewModel(fragment)
                .apply { commitChanges() }.renderPipeline.requestRender(true)
            MixLayerFragment.refreshMixModeTabs(fragment)
            MixLayerFragment.fetchImageStyleViewModel(fragment)
                .notifyFocusLayerMixModeChanged(MixLayerFragment.fetchCurrentMixMode(fragment))
        }
    }

}
