/*
 * Same as the primary colour action: logs the tap with any selected item's material tags, then
 * sets the colour on the render thread.
 */
package com.elrovio.studio.doodle

import androidx.lifecycle.LiveData
import com.elrovio.statistics.SpmFeatureReporter
import com.elrovio.statistics.StatisticsAgent

internal class DoodleSecondColorClickAction(private val fragment: DoodleFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        val params = HashMap<String, String>()
        val value = (fragment.doodleViewModel.selectedItem as LiveData<*>).value as DoodleItem?
        value?.let{
            params.put("bru_material_tag", SpmFeatureReporter.mapCategoryKey(it.categoryId, it.material.id))
            params.put("涂鸦笔素材ID", it.material.id)
        }
        StatisticsAgent.sendEvent("beau_clk_doodle_colour", params)
        fragment.studioViewModel.postToRenderThread {
            // Here `it` is the colour argument again, not the DoodleItem that `it` named inside
            // the let block.
            fragment.doodleProcessor?.setColor(it)
        }
    }
}
