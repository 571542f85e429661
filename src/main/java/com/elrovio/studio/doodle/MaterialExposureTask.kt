/*
 * Reports one impression event for a doodle material, keyed by the owner's current category and
 * the material id.
 */
package com.elrovio.studio.doodle

import com.elrovio.statistics.SpmAnalytics
import com.elrovio.statistics.StatisticsAgent

/**
 * 上报素材曝光
 */
class MaterialExposureTask(private val material: DoodleMaterial, private val callback: DoodleMaterialVisibleTracker) : Runnable {

    override fun run() {
        val ext = HashMap<String, String>(8)
        // With no current category, "-2" is used in place of a category id.
        ext["bru_material_tag"] = SpmAnalytics.mapCategoryKey(callback.owner.getCurrentCategory()?.categoryId
                ?: "-2", material.id)
        ext["涂鸦笔素材ID"] = material.id
        StatisticsAgent.sendEvent("beauty_doodle_imp", ext)
    }
}
