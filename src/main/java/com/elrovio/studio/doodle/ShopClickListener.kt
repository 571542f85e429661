/*
 * Opens the doodle shop after resetting the color picker. When a doodle download is reported, it
 * finds which category holds the doodle and applies it, resetting the category first if none does.
 */
package com.elrovio.studio.doodle

import android.view.View
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.delegate.process.ProcessCallback
import com.elrovio.util.fragmentdelegate.ProcessRunner

internal class ShopClickListener(private val fragment: DoodleFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding.colorPicker.reset()
        fragment.setShopVisible(true)
        ProcessRunner(fragment.ownerActivity).execute(object : ProcessCallback() {
            override fun onDoodleDownloaded(doodleId: String?) {
                val doodleMaterial = NewDoodleRepository.findMaterial(doodleId)
                val lastCategory = doodleMaterial?.categoryId
                // Yields the last category index whose materials include doodleId, or -1; with
                // three categories where only index 1 matches, the result is 1.
                val newCategoryIndex =
                    fragment.categoryHolder.getCategories()?.foldIndexed(-1) { index, result, category ->
                        if (category.getDoodleMaterials()?.filter { it.id == doodleId }
                                .isNullOrEmpty()
                        ) result else index
                    } ?: -1
                // 素材不在当前分类列表中时重置分类
                if (newCategoryIndex < 0) {
                    fragment.resetCategory()
                }
                // lastCategory is null when the repository has no such material.
                fragment.applyDownloaded(lastCategory, doodleId)
            }
        })
        StatisticsAgent.logEventNoParams("doodle_shop_clk")
    }

}
