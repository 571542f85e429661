/*
 * Handles tab taps by moving the indicator line and the pager to the tapped position, hiding the
 * picker and marking the adapter item selected.
 */
package com.elrovio.studio.function.background

import com.elrovio.widget.adapter.ItemAdapter

internal class TabSelectListener<T>(
    private val adapter: ItemAdapter,
    private val fragment: BackgroundFragment
) : ItemAdapter.ItemInterceptor<T> {


    override fun intercept(position: Int, item: T): Boolean {
        return selectTab(position, item as Int?)
    }

    fun selectTab(i: Int, item: Int?): Boolean {
        fragment.mViewBinding.lineSelectView.selectPosition(i, true)
        fragment.mViewBinding.viewPager.setCurrentItem(i, true)
        fragment.backgroundViewModel.visibleLiveData.value = false
        // Selects by key, the item's string resource id, not by position.
        adapter.selectByKey(item)
        return false
    }
}
