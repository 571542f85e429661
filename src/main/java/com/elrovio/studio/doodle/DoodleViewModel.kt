package com.elrovio.studio.doodle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the doodle panel: the pen material picked and whether a doodle is being applied.
 */
class DoodleViewModel : ViewModel() {

    /** The pen material picked in the panel, null for none. */
    val selectedItem = MutableLiveData<DoodleItem?>()

    /** True while the doodle is being applied to the canvas. */
    val applyingState = MutableLiveData<Boolean>()

    fun setApplying(applying: Boolean) {
        applyingState.value = applying
    }
}
