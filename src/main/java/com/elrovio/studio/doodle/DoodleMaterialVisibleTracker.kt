/*
 * Queues a MaterialExposureTask for a doodle material shown in a list holder: track forwards to
 * trackVisibleMaterial, which needs a DoodleAdapter holder at position 2 carrying DoodleMaterial
 * data, and submits only when markFirstVisible(material.id) returns true.
 */
package com.elrovio.studio.doodle

import androidx.recyclerview.widget.RecyclerView
import com.elrovio.util.TaskExecutor
import com.elrovio.util.VisibleItemTracker
import java.util.HashMap

class DoodleMaterialVisibleTracker(val owner: DoodleTrackerFactory, visibleMap: HashMap<String, Any?>) : VisibleItemTracker(visibleMap) {
    override fun isReportEnabled(): Boolean {
        return !owner.fragment.isPaused()
    }

    override fun track(position: Int?, holder: RecyclerView.ViewHolder?) {
        trackVisibleMaterial(position, holder)
    }

    /**
     * material exposure report
     */
    fun trackVisibleMaterial(position: Int?, holder: RecyclerView.ViewHolder?) {
        if (holder !is DoodleAdapter) return
        if (position == null || position != 2) return
        // A null item or null data returns early, but non-null data of another type makes this
        // cast throw.
        val material = holder.item?.data as DoodleMaterial? ?: return
        if (markFirstVisible(material.id)) {
            TaskExecutor.execute("MaterialVisibleTracker", MaterialExposureTask(material, this))
        }
    }
}
