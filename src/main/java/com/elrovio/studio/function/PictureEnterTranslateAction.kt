/*
 * Prepares the enter transition once the fragment finishes init: copies the canvas container's
 * size and matrix into the transition state, sets its origin from the sub pipeline, locks canvas
 * interaction, and installs a completion callback that tears down overlay views on the main
 * thread.
 */
package com.elrovio.studio.function

import com.elrovio.studio.PictureTransitionView
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils

class PictureEnterTranslateAction(
    private val view: PictureTransitionView,
    private val fragment: BaseSubFragment<*>
) : () -> Unit {
    override fun invoke() {
        // Everything below is deferred, so the size and matrix read are those at init completion.
        fragment.runWhenInitCompleted {
            PictureTransitionView.setAnimating(false)

            // 设置画布可视宽高
            view.studioViewModel.transitionState().viewSize()
                .set(fragment.studioBinding.canvasContainer.width, fragment.studioBinding.canvasContainer.height)

            view.studioViewModel.transitionState().viewMatrix().set(fragment.studioBinding.canvasContainer.totalMatrix)

            view.studioViewModel.transitionState().setOrigin(BaseSubFragment.subPipelineOf(fragment))

            // 过渡动画播放时禁止图像交互
            fragment.studioBinding.canvasContainer.interactive = false

            // 设置结束回调
            view.studioViewModel.transitionState().onComplete = {
                MainThreadUtils.runOnMainThread {
                    fragment.studioBinding.pictureSelectView.let {
                        ViewUtils.hide(it)
                    }

                    // Runs after the select view is hidden and before the fake background is.
                    fragment.onBeforeExit()
                    fragment.studioBinding.fakeBackground.let {
                        ViewUtils.hide(it)
                    }

                    fragment.studioBinding.contrastingView.release()
                }
            }
        }
    }
}
