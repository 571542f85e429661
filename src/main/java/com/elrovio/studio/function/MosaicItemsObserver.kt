/*
 * Observes the list of mosaic local entities, passes each new list straight to the fragment's
 * adapter, then queues MosaicItemsInitAction so the selection refresh waits for initialization to
 * complete.
 */
package com.elrovio.studio.function

import androidx.lifecycle.Observer
import com.elrovio.beautymain.data.MosaicLocalEntity

class MosaicItemsObserver(val fragment: MosaicFragment) : Observer<List<MosaicLocalEntity>> {
    override fun onChanged(t: List<MosaicLocalEntity>) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2496)
        onItemsChanged(t)
        com.renvozo.library.appcia.anr.AnrTracer.exit(2496)
    }

    private fun onItemsChanged(list: List<MosaicLocalEntity>) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2497)
        MosaicFragment.getAdapter(fragment).setData(list,
                TextTemplateConfigConverter::class.java, true)
        // Queued after setData, so whenever the refresh runs, the adapter already holds this list.
        fragment.runWhenInitCompleted(MosaicItemsInitAction(this))
        com.renvozo.library.appcia.anr.AnrTracer.exit(2497)
    }
}
