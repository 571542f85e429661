/*
 * Turns each observed Boolean into fragment state changes: true starts the drag state and posts
 * the edit target's bitmap to the main thread, false ends it and deactivates the color picker
 * layer.
 */
package com.elrovio.studio.function.background

import androidx.lifecycle.Observer
import com.elrovio.util.MainThreadUtils

class VisibilityObserver(private val fragment: BackgroundFragment) : Observer<Boolean> {
    fun handleVisibility(visible: Boolean?) = run{
        // A null value changes nothing.
        if (visible != null) {
            if (visible) {
                fragment.onDragStateChanged(true)
                // The picture being edited is handed to the picker on the main thread.
                MainThreadUtils.runOnMainThread(BitmapBackgroundRunnable(fragment, fragment.studioViewModel.effectTarget.bitmap))
            } else {
                fragment.onDragStateChanged(false)
                fragment.colorPickerLayer.setActive(false)
            }
        }
    }

    /**
     * Forwards each observed value to handleVisibility.
     */
    override fun onChanged(t: Boolean?) = run{
        handleVisibility(t)
    }
}
