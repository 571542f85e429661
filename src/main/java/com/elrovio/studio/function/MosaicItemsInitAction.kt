/*
 * Deferred task that refreshes the mosaic fragment's selection; MosaicItemsObserver queues it to
 * run after the fragment's initialization completes, once new items have reached the adapter.
 */
package com.elrovio.studio.function

class MosaicItemsInitAction(private val observer: MosaicItemsObserver) : () -> Unit {
    override fun invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19569)
        refresh()
        com.renvozo.library.appcia.anr.AnrTracer.exit(19569)
    }

    private fun refresh() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19570)
        MosaicFragment.refreshSelection(observer.fragment)
        com.renvozo.library.appcia.anr.AnrTracer.exit(19570)
    }
}
