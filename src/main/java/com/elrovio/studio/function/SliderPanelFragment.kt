package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding
import com.elrovio.camera.detect.FaceDataHolder
import com.elrovio.camera.detect.LuminanceFrame
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.processor.BaseEffectProcessor
import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.widget.XSeekBar

/**
 * A beauty panel of the studio with one slider (from 0): the slider sets the strength of the
 * selected face in the panel's effect and the strength of the panel's processor, which draws its
 * pass over the picture. The panels name their processor and how it takes the strength.
 */
abstract class SliderPanelFragment<P : BaseEffectProcessor>(subModule: SubModuleEnum) : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(subModule)

    private lateinit var viewBinding: FragmentStudioAutoBinding

    /**
     * The panel's processor, once the panel is prepared.
     */
    var processor: P? = null
        private set

    /**
     * The panel's processor, made on the GL thread when the panel is prepared.
     */
    protected abstract fun createProcessor(): P

    /**
     * Hands the slider's strength (0 to 1) to the processor, on the GL thread.
     */
    protected abstract fun setAlpha(processor: P, alpha: Float)

    /**
     * The processor has been added to the panel's processors (its picture and face data set).
     */
    protected open fun onProcessorAdded(processor: P) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentStudioAutoBinding.inflate(inflater)
        viewBinding.setFragment(this)
        viewBinding.seekBar.progress = 0
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAdjustBarView(viewBinding.contrast)
        addAdjustBarView(viewBinding.preview)
        viewBinding.seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, leftDx: Float, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                effectResult.setStrength(progress, studioViewModel.selectFaceIndex)
                processor?.let {
                    it.runOnGlThread { setAlpha(it, progress / 100f) }
                    it.requestRender(true, null)
                }
            }
        })
    }

    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(viewBinding.panelContainer, action)
    }

    override fun onGlInit() {
        val created = createProcessor()
        addRenderProcessor(created)
        setAlpha(created, 0f)
        onProcessorAdded(created)
        processor = created
    }

    /**
     * Hands the pass the picture's face data and, with skinMask, the luminance mask of its skin
     * (measured once for the picture).
     */
    protected fun putFaceData(effect: RenderProxyEffect<*>, skinMask: Boolean) {
        val detectData = effect.detectData
        if (skinMask) {
            if (detectData.skinMaskData == null) {
                detectData.skinMaskData = LuminanceFrame().apply {
                    loadBitmapAndMeasure(studioViewModel.effectTarget.bitmap, detectData.faceDataBox.faceResult)
                    uploadBitmap()
                }
            }
            effect.renderProxy.putData(detectData.skinMaskData, LuminanceFrame::class.java)
        }
        effect.renderProxy.putData(detectData.faceDataBox, FaceDataHolder::class.java)
    }
}
