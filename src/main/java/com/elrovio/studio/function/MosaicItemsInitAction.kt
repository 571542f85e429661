package com.elrovio.studio.function

class MosaicItemsInitAction(private val observer: MosaicItemsObserver) : () -> Unit {
    override fun invoke() {
        com.renvozo.library.appcia.h.a.e(19569)
        refresh()
        com.renvozo.library.appcia.h.a.a(19569)
    }

    private fun refresh() {
        com.renvozo.library.appcia.h.a.e(19570)
        // This runs only after init completes, so the selection refresh sees the adapter data
        // already set.
        MosaicFragment.refreshSelection(observer.fragment)
        com.renvozo.library.appcia.h.a.a(19570)
    }
}
