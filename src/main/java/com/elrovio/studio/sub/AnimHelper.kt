package com.elrovio.studio.sub

import com.elrovio.beautyplus.databinding.FilterPanelBaseBinding

/**
 * Shows a filter's name and category over the filter panel's picture for a moment, sliding in
 * from the side the list moved to (unless the slide is turned off for the next show).
 */
class AnimHelper(private val binding: FilterPanelBaseBinding) {

    private var isAnimEnable = true

    fun setAnimEnable(enable: Boolean) {
        isAnimEnable = enable
    }

    fun showFilterName(name: String?, categoryName: String?, isLeft: Boolean = false) {
        val tips = binding.nameTips
        tips.textTipLeft.text = name
        tips.textTipRight.text = categoryName
        val root = tips.linearLayoutRoot
        root.animate().cancel()
        root.alpha = 1f
        root.translationX = if (isAnimEnable) (if (isLeft) -1f else 1f) * root.width / 4f else 0f
        root.animate().translationX(0f).setStartDelay(0L).setDuration(200L).withEndAction {
            root.animate().alpha(0f).setStartDelay(1000L).setDuration(300L).start()
        }.start()
        isAnimEnable = true
    }
}
