/*
 * Builds a fresh render pipeline on every call, tied to the fragment view model's GL render
 * engine.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.RenderPipeline

internal class SubPipelineProvider(private val fragment: BaseSubFragment<*>) : () -> SubPipelineProvider.SubPipeline {

    override fun invoke(): SubPipeline {
        return createSubPipeline()
    }

    private fun createSubPipeline(): SubPipeline {
        return SubPipeline(this, fragment.studioViewModel.glRender)
    }

    class SubPipeline(private val owner: SubPipelineProvider, engine: EditEngine) : RenderPipeline(engine) {

        /**
         * Rendering draws nothing new and only hands back the existing output framebuffer, which
         * can be null.
         */
        override fun render(): RenderTarget? {
            return outputFBOEntity
        }
    }
}
