package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding
import com.elrovio.camera.detect.FaceDataHolder
import com.elrovio.camera.detect.LuminanceFrame
import com.elrovio.camera.newrender.renderproxy.RtEffectConfig
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.studio.remold.SoftFocusEffect
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.widget.XSeekBar

/**
 * Smooth panel of the studio: its slider sets the strength of the selected face, which the soft
 * focus pass (SoftFocusEffect: blur, face colour, contrast and sharpen of the skin) draws over the
 * picture.
 */
class SmoothFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.Smooth)

    private lateinit var viewBinding: FragmentStudioAutoBinding

    /**
     * The soft focus pass, once the panel is prepared.
     */
    var processor: RenderProxyEffect<SoftFocusEffect>? = null
        private set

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
                    it.runOnGlThread { it.renderProxy.effectAlpha = progress / 100f }
                    it.requestRender(true, null)
                }
            }
        })
    }

    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(viewBinding.panelContainer, action)
    }

    override fun onGlInit() {
        val smooth = RenderProxyEffect(SoftFocusEffect(RtEffectConfig.EASY_EDITOR_PATH))
        addRenderProcessor(smooth)
        smooth.renderProxy.effectAlpha = 0f
        val detectData = smooth.detectData
        if (detectData.skinMaskData == null) {
            detectData.skinMaskData = LuminanceFrame().apply {
                loadBitmapAndMeasure(studioViewModel.effectTarget.bitmap, detectData.faceDataBox.faceResult)
                uploadBitmap()
            }
        }
        smooth.renderProxy.putData(detectData.skinMaskData, LuminanceFrame::class.java)
        smooth.renderProxy.putData(detectData.faceDataBox, FaceDataHolder::class.java)
        processor = smooth
    }
}
