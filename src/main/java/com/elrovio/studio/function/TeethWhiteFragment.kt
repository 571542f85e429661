package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.remold.TeethWhiteRenderProxy
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.widget.XSeekBar

/**
 * Teeth whitening panel of the studio: its slider sets the strength of the selected face, which
 * the teeth whitening processor (TeethWhiteRenderProcessor over TeethWhiteRenderProxy) draws on
 * the picture's faces.
 */
class TeethWhiteFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.TeethWhiten)

    private lateinit var viewBinding: FragmentStudioAutoBinding

    /**
     * The panel's processor, once the panel is prepared.
     */
    var processor: TeethWhiteRenderProcessor? = null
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
                    it.runOnGlThread { it.renderProxy.setStrength(progress / 100f) }
                    it.requestRender(true, null)
                }
            }
        })
    }

    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(viewBinding.panelContainer, action)
    }

    override fun onGlInit() {
        val teethWhite = TeethWhiteRenderProcessor(this, TeethWhiteRenderProxy())
        addRenderProcessor(teethWhite)
        processor = teethWhite
    }
}
