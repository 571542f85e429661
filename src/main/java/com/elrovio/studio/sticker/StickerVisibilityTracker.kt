/*
 * Decides which sticker view holders produce a visibility log task. onResult forwards each
 * callback to trackHolder, which filters by holder class, type code and markFirstVisible before
 * queuing a StickerVisibleLogTask. isReportEnabled reads the fragment's tracking flag through the
 * owning provider.
 */
package com.elrovio.studio.sticker

import androidx.recyclerview.widget.RecyclerView
import com.elrovio.util.TaskExecutor
import com.elrovio.util.VisibleItemTracker
import com.renvozo.library.appcia.anr.AnrTracer
import com.renvozo.template.bean.Sticker

class StickerVisibilityTracker(private val owner: StickerTrackerProvider, cacheMap: HashMap<Any, Any>) :
    VisibleItemTracker(cacheMap) {

    override fun onResult(type: Int?, viewHolder: RecyclerView.ViewHolder?) {
        AnrTracer.enter(642)
        trackHolder(type, viewHolder)
        AnrTracer.exit(642)
    }

    override fun isReportEnabled(): Boolean {
        AnrTracer.enter(640)
        // The flag is read again on every call, so a changed fragment setting takes effect at
        // once.
        return owner.fragment.isTrackingEnabled().also {
            AnrTracer.exit(640)
        }
    }

    fun trackHolder(type: Int?, viewHolder: RecyclerView.ViewHolder?) {
        AnrTracer.enter(641)
        // Only type codes 1 and 2 pass; a null or any other type skips logging.
        if (viewHolder is StickerViewHolder
            && (type == 1 || type == 2)
        ) {
            val item = viewHolder.item
            if (item != null) {
                val sticker = item.data as Sticker?
                if (sticker != null && markFirstVisible(sticker.stickerId)) {
                    TaskExecutor.execute(
                        "MaterialVisibleTracker",
                        StickerVisibleLogTask(sticker)
                    )
                }
            }
        }
        AnrTracer.exit(641)
    }
}
