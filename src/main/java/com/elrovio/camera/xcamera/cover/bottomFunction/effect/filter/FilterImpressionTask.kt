/*
 * Runnable that reports one filter impression as a selfie_filter_imp event carrying the filter ID
 * and its category.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import com.elrovio.beautyfilter.FilterCategory
import com.elrovio.statistics.StatisticsAgent
import com.renvozo.template.bean.Filter

class FilterImpressionTask(
    private val filter: Filter,
    private val beautyFilter: FilterCategory?
) : Runnable {
    override fun run() {
        val maps: MutableMap<String, String> = HashMap<String, String>()
        // -17111 is the preset filter
        if (filter.filterId == -17111) {
            maps["特效ID"] = "preset"
        } else {
            maps["特效ID"] = filter.filterId.toString()
        }
        // The category can be the literal text "null" in two ways: here for ID 0 or the preset,
        // and below when beautyFilter is null, because null.toString() yields "null".
        if (filter.filterId == 0 || filter.filterId == -17111) {
            maps["滤镜分类"] = null.toString()
        } else {
            maps["滤镜分类"] = beautyFilter?.categoryId.toString()
        }
        StatisticsAgent.sendEvent("selfie_filter_imp", maps)

    }

}
