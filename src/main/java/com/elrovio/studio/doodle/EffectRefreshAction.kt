/*
 * Rebuilds the doodle processor's input and output framebuffers from the studio pipeline's latest
 * render and queues a redraw; it does nothing when the fragment has no render pipeline.
 */
package com.elrovio.studio.doodle

internal class EffectRefreshAction constructor(private val fragment: DoodleFragment) : () -> Unit {

    override fun invoke() {
        refreshEffect()
    }

    private fun refreshEffect() {
        fragment.renderPipeline?.let {
            // The old entities go back to the pool before the new copies replace them.
            it.context.fboPool.release(it.inputFBOEntity)
            it.context.fboPool.release(it.outputFBOEntity)
            val inputFBO = it.context.fboPool.copyFbo(
                fragment.studioViewModel.renderPipeline.render()!!, "doodleProcessor1"
            )
            it.inputFBOEntity = inputFBO
            it.outputFBOEntity = it.context.fboPool.copyFbo(inputFBO, "doodleProcessor2")
            fragment.doodleProcessor?.setSrcFBOEntity(inputFBO)
            fragment.doodleProcessor?.setDisFBOEntity(it.outputFBOEntity!!)
            fragment.doodleProcessor?.queueRender()
        }
    }
}
