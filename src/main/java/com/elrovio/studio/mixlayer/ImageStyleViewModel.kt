package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.statistics.events.EventKeys
import com.elrovio.widget.XSeekBar
import com.renvozo.mtpasterrender.MTPasterRenderFilter.MtPsBlendType

/**
 * State shared by the pages of an image layer's style (its mix mode and transparency): the
 * events the pages send (this package's event values), the names of the blend modes and the
 * statistics of a choice.
 */
class ImageStyleViewModel : ViewModel() {

    /** Whether the shadow is on while a page shows. */
    val enableShadow: MutableLiveData<Boolean>
        get() = com.elrovio.studio.mixlayer.enableShadow

    /** Whether some functions are off while a page shows. */
    val disableFuncEvent: MutableLiveData<Boolean>
        get() = com.elrovio.studio.mixlayer.disableFuncEvent

    /** Where the value bubble of a dragged slider stands (x, y), null when it goes. */
    val bubblePosEvent: MutableLiveData<FloatArray>
        get() = com.elrovio.studio.mixlayer.bubblePosEvent

    /** The label of a blend mode, as the mode list's holders name it. */
    fun getBlendTypeText(type: MtPsBlendType): String = BlendModeViewHolder.namer.nameOf(type)

    /**
     * Places the bubble over the slider's thumb (leftDx from its left edge), above the slider in
     * its page scrolled by scrollY; a null slider takes the bubble off.
     */
    fun updateBubblePosition(seekBar: XSeekBar?, leftDx: Float = 0f, scrollY: Float = 0f) {
        bubblePosEvent.value = seekBar?.let { floatArrayOf(it.left + leftDx, it.top - scrollY) }
    }

    /** Counts a transparency set on the mix page (once, when the slider is let go). */
    fun trackMixTransparency(progress: Int) {
        StatisticsAgent.logEventWithPair(EventKeys.beautyLayerStyleClick, "transparency", progress.toString())
    }

    /** Counts a mix mode chosen for the selected layer. */
    fun notifyFocusLayerMixModeChanged(mode: MtPsBlendType?) {
        StatisticsAgent.logEventWithPair(EventKeys.beautyLayerStyleClick, "mix_mode", mode?.name ?: "")
    }
}
