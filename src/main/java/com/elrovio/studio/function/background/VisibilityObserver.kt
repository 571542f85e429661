package com.elrovio.studio.function.background

import androidx.lifecycle.Observer
import com.elrovio.util.MainThreadUtils

/**
 * Observes a nullable Boolean visibility signal for a BackgroundFragment; a null value is ignored
 * and changes nothing.
 */
class VisibilityObserver(private val fragment: BackgroundFragment) : Observer<Boolean> {
    fun handleVisibility(visible: Boolean?) = run{
        if (visible != null) {
            if (visible) {
                BackgroundFragment.setStartDragOf(fragment, true)
                // Queued on the studio view model; the current state is then handed back to the main thread.
                fragment.getStudioViewModel().queueTask {

                    MainThreadUtils.runOnMainThread(ViewModelRunnable(this, fragment.getStudioViewModel().getCurrentState()))

                }
            } else {
                // Hiding clears the drag flag and deactivates the colour picker layer.
                BackgroundFragment.setStartDragOf(fragment, false)
                BackgroundFragment.colorPickerLayerOf(fragment).setActive(false)
            }
        }
    }

    /**
     * Every emitted value, null included, goes straight to handleVisibility.
     */
    override fun onChanged(t: Boolean?) = run{
        handleVisibility(t)
    }
}
