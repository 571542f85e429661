/*
 * Prepares the exit transition: sets the transition origin to the current sub module, locks canvas
 * interaction, and installs a completion callback that cleans up overlay views.
 */
package com.elrovio.studio.function

import com.elrovio.studio.PictureTransitionView
import com.elrovio.util.AppTools
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils

class PictureExitTranslateAction(
    private val view: PictureTransitionView,
    private val fragment: BaseSubFragment<*>
) : () -> Unit {
    override fun invoke() {
        view.studioViewModel.transitionState().setOrigin(view.studioViewModel.subModuleEnum())

        fragment.studioBinding.canvasContainer.interactive = false

        // Replaces any earlier onComplete; cleanup waits 100 ms on the main thread.
        view.studioViewModel.transitionState().onComplete = {
            MainThreadUtils.postToMainThreadDelayed({
                // Checked when the delayed block runs, since the activity may die during the
                // delay.
                if(AppTools.isActivityDead(fragment.fragmentActivity)) {
                    return@postToMainThreadDelayed
                }
                
                fragment.studioBinding.fakeBackground.let {
                    ViewUtils.hide(it)
                }

                fragment.studioBinding.contrastingView.release()
            }, 100)
        }
    }
}
