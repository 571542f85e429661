package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.remold.EyeBrightEffect
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.widget.XSeekBar

/**
 * Brighten eyes panel of the studio: its slider sets the strength of the selected face, which the
 * face brighten processor (FaceBrightenProcessor over the eye brightening pass, EyeBrightEffect)
 * draws on the picture's eyes.
 */
class BrightenEyesFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.EyeBrightness)

    private lateinit var viewBinding: FragmentStudioAutoBinding

    /**
     * The panel's processor, once the panel is prepared.
     */
    var brightenEyeProcessor: FaceBrightenProcessor? = null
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
                brightenEyeProcessor?.let {
                    it.runOnGlThread { it.renderProxy.updateAlpha(progress / 100f) }
                    it.requestRender(true, null)
                }
            }
        })
    }

    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(viewBinding.panelContainer, action)
    }

    override fun onGlInit() {
        val target = studioViewModel.effectTarget
        val brighten = FaceBrightenProcessor(this, EyeBrightEffect(target.width, target.height))
        addRenderProcessor(brighten)
        brighten.renderProxy.updateAlpha(0f)
        brightenEyeProcessor = brighten
    }
}
