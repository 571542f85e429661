/*
 * Each invoke builds a new tracker, passing itself as owner and a visible map built for the
 * fragment's current category id.
 */
package com.elrovio.studio.doodle

class DoodleTrackerFactory(val fragment: DoodlePagerFragment) : () -> DoodleMaterialVisibleTracker {

    override fun invoke(): DoodleMaterialVisibleTracker {
        val dialogHelper = fragment.dialogHelper
        val categoryId = fragment.getCurrentCategory()?.getCategoryId() ?: ""
        return DoodleMaterialVisibleTracker(this, dialogHelper.buildVisibleMap(categoryId))
    }
}
