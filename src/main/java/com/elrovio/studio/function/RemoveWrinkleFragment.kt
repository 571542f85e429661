/*
 * Runs a wrinkle removal pass over the whole picture at one fixed strength, with no slider.
 * onGlInit builds the WrinkleCleanPass render proxy at the picture's size and adds it to the
 * render processors. It then hands the proxy the skin's luminance mask and the face data, and only
 * after that publishes it as processor. Once init completes, onViewCreated requests a render and
 * sets the result's strength to 100. The contrast and preview bars stay usable.
 */
package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding
import com.elrovio.camera.detect.FaceDataHolder
import com.elrovio.camera.detect.LuminanceFrame
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.studio.remold.WrinkleCleanPass
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.util.gone

/**
 * Wrinkle removal panel of the studio: its result is the strength of the remove-wrinkle function.
 * The auto pass (WrinkleCleanPass: the wrinkle mask of the picture, smoothed through the skin's
 * luminance) runs over the picture once the panel is prepared.
 */
class RemoveWrinkleFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.RemoveWrinkle)

    private lateinit var viewBinding: FragmentStudioAutoBinding

    /**
     * The auto pass, once the panel is prepared.
     */
    var processor: RenderProxyEffect<WrinkleCleanPass>? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentStudioAutoBinding.inflate(inflater)
        viewBinding.setFragment(this)
        // The pass has no adjustable strength, so the slider is hidden and the result only ever
        // carries 100.
        viewBinding.seekBar.gone()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAdjustBarView(viewBinding.contrast)
        addAdjustBarView(viewBinding.preview)
        // processor is null-checked here: without it no render is requested, but the strength is
        // still set to 100.
        runWhenInitCompleted {
            processor?.requestRender(true, null)
            effectResult.setStrength(100)
        }
    }

    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(viewBinding.panelContainer, action)
    }

    override fun onGlInit() {
        val target = studioViewModel.effectTarget
        val wrinkle = RenderProxyEffect(WrinkleCleanPass(target.width, target.height))
        addRenderProcessor(wrinkle)
        val detectData = wrinkle.detectData
        // The mask lives on the shared detect data, so it is measured from the bitmap and uploaded
        // only the first time; a later pass, here or in putFaceData, reuses it.
        if (detectData.skinMaskData == null) {
            detectData.skinMaskData = LuminanceFrame().apply {
                loadBitmapAndMeasure(target.bitmap, detectData.faceDataBox.faceResult)
                uploadBitmap()
            }
        }
        wrinkle.renderProxy.putData(detectData.skinMaskData, LuminanceFrame::class.java)
        wrinkle.renderProxy.putData(detectData.faceDataBox, FaceDataHolder::class.java)
        // Assigned last, so anything reading processor gets a pass that already holds its mask and
        // face data.
        processor = wrinkle
    }
}
