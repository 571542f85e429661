/*
 * Sends a doodle colour-tap statistics event, adding the selected doodle item's material tags when
 * one is selected, then applies the colour to the doodle processor on the render thread.
 */
package com.elrovio.studio.doodle

import androidx.lifecycle.LiveData
import com.elrovio.statistics.SpmFeatureReporter
import com.elrovio.statistics.StatisticsAgent

internal class DoodleColorClickAction(private val fragment: DoodleFragment) : (Int) -> Unit {

    override fun invoke(color: Int) {
        val params = HashMap<String, String>()
        // With no selected item the event is still sent, with an empty parameter map.
        val value = (fragment.doodleViewModel.selectedItem as LiveData<*>).value as DoodleItem?
        value?.let{
            params.put("bru_material_tag", SpmFeatureReporter.mapCategoryKey(it.categoryId, it.material.id))
            params.put("涂鸦笔素材ID", it.material.id)
        }
        StatisticsAgent.sendEvent("beau_clk_doodle_colour", params)
        fragment.studioViewModel.postToRenderThread {
            fragment.doodleProcessor?.setColor(color)
        }
    }
}
