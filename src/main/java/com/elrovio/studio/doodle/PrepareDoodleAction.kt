/*
 * Puts the studio into doodle mode by installing a pipeline seeded with two copies of the current
 * output and wiring the doodle processor to them. On the main thread it then resets the doodle UI,
 * publishes the doodle item, clears the layer selection and finally runs the optional end action.
 */
package com.elrovio.studio.doodle

import com.elrovio.beautyplus.R
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.editengine.RenderPipeline
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.FilterLayerInfo
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils

internal class PrepareDoodleAction(
    private val doodleFragment: DoodleFragment,
    private val endAction: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        doInvoke()
    }

    private fun doInvoke() {
        val doodleFragment = this.doodleFragment
        val renderPipeline = object : RenderPipeline(doodleFragment.studioViewModel.engineHolder.editEngine) {
            // Does no drawing of its own; what is shown is whatever has been written into
            // outputFBOEntity.
            override fun render(): RenderTarget? {
                return outputFBOEntity
            }
        }
        doodleFragment.studioViewModel.engineHolder.setRenderPipeline(renderPipeline)
        // Doodle works on copies of the current output so the original pipeline stays untouched.
        val fboPool = renderPipeline.context.fboPool
        // Requires studioViewModel.renderPipeline to have an output framebuffer; the !! throws if
        // it is null.
        val copyFbo = fboPool.copyFbo(doodleFragment.studioViewModel.renderPipeline.outputFBOEntity!!, "doodleProcessor1")
        renderPipeline.inputFBOEntity = copyFbo
        renderPipeline.originFBOEntity = doodleFragment.studioViewModel.renderPipeline.originFBOEntity
        // The output starts as a copy of the input copy, so both hold the same image before any
        // stroke.
        renderPipeline.outputFBOEntity = renderPipeline.context.fboPool.copyFbo(copyFbo, "doodleProcessor2")
        val doodleProcessor = getDoodleProcessor(doodleFragment)
        doodleProcessor?.apply {
            setPenEnabled(true)
            setInputFbo(copyFbo)
            setOutputFbo(renderPipeline.outputFBOEntity!!)
            setFboPool(renderPipeline.context.fboPool)
            setTexturePool(renderPipeline.context.texturePool)
            renderPipeline.context.addProcessor(this)
            setBrushConfig(doodleFragment.studioViewModel.penSettings)
            applyConfig()
        }
        doodleFragment.attachRenderPipeline(renderPipeline)
        // UI changes and the LiveData value write must happen on the main thread, since setting
        // LiveData.value elsewhere throws.
        MainThreadUtils.runOnMainThread(object : Runnable {
            override fun run() {
                getDoodleBinding(doodleFragment).viewPager.setCurrentItem(-1, false)
                getDoodleBinding(doodleFragment).contentView.animate().translationY(ViewUtils.dp(20).toFloat())
                    .alpha(1.0f).setDuration(250L).start()
                if (doodleFragment.isAvailable) {
                    doodleFragment.studioViewModel.getDoodleItemLiveData().value = doodleFragment.getDoodleItem()
                }
                val fragment = doodleFragment
                // A FilterLayerInfo selection is passed on as null; any other selection is handed
                // to the fragment before the manager's selection is cleared.
                val baseLayerInfo: BaseLayerInfo? = if (fragment.studioViewModel.layerInfoManager.currentSelectLayerInfo is FilterLayerInfo) null else fragment.studioViewModel.layerInfoManager.currentSelectLayerInfo
                fragment.updateSelectedLayer(baseLayerInfo)
                doodleFragment.studioViewModel.layerInfoManager.selectLayer(null as BaseLayerInfo?)
                doodleFragment.studioBinding.labelView.setLabelName(ViewUtils.getString(R.string.doodle_pen))
                doodleFragment.studioViewModel.isDoodleMode = true
                // Called last, so by then doodle mode is set and the label updated.
                this@PrepareDoodleAction.endAction?.invoke()

            }
        })
    }
}
