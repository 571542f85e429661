/*
 * Lets the user pick one of three teeth correction modes. Each button click records the mode on
 * the free effect and marks only the matching button selected. It then queues a
 * TeethCorrectStrengthAction on the GL thread with the mode's strength and whether the picture has
 * more than one face. onGlInit creates the TeethCorrectProcessor at the picture's size and keeps
 * it. A click before that updates the mode and the buttons but sends no strength.
 */
package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.BaseContrastBinding
import com.elrovio.studio.effect.FreeEffect
import com.elrovio.studio.remold.TeethCorrectRenderProxy

/**
 * Teeth correction panel of the studio; teeth correction needs no purchase, so its result is a free effect.
 * None, Natural and Advanced set the strength of the selected face, which the teeth correction
 * processor draws over the picture.
 */
class TeethCorrectFragment : BaseSubFragment<FreeEffect>() {

    override var effectResult: FreeEffect = FreeEffect()

    private lateinit var viewBinding: BaseContrastBinding

    /**
     * Created lazily. It keeps a strength per face index and returns 0 for a face with none set.
     */
    val teethCorrectViewModel: TeethCorrectViewModel by lazy { getViewModel(TeethCorrectViewModel::class.java) }

    /**
     * The panel's processor, once the panel is prepared.
     */
    var processor: TeethCorrectProcessor? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = BaseContrastBinding.inflate(inflater)
        viewBinding.setFragment(this)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAdjustBarView(viewBinding.contrastComponent)
        addAdjustBarView(viewBinding.previewComponent)
        viewBinding.teethNone.setOnClickListener { applyMode(MODE_NONE, 0) }
        viewBinding.teethNatural.setOnClickListener { applyMode(MODE_NATURAL, NATURAL_STRENGTH) }
        viewBinding.teethAdvanced.setOnClickListener { applyMode(MODE_ADVANCED, ADVANCED_STRENGTH) }
    }

    /**
     * None sends 0, Natural 50 and Advanced 100. For example, tapping Natural sets mode 2 and
     * leaves only teethNatural selected.
     */
    private fun applyMode(mode: Int, strength: Int) {
        effectResult.mode = mode
        viewBinding.teethNone.isSelected = mode == MODE_NONE
        viewBinding.teethNatural.isSelected = mode == MODE_NATURAL
        viewBinding.teethAdvanced.isSelected = mode == MODE_ADVANCED
        processor?.let {
            // The last argument is true only when faceCount is above 1; a single-face picture
            // passes false.
            it.runOnGlThread(TeethCorrectStrengthAction(it, this, strength, studioViewModel.detectData.faceDataBox.faceCount > 1))
        }
    }

    override fun onGlInit() {
        val target = studioViewModel.effectTarget
        val teethCorrect = TeethCorrectProcessor(this, TeethCorrectRenderProxy(target.width, target.height))
        addRenderProcessor(teethCorrect)
        processor = teethCorrect
    }

    /**
     * The mode numbers are not ordered by strength: Advanced is 1 and Natural is 2. Compare modes
     * only for equality.
     */
    companion object {
        const val MODE_NONE = 0
        const val MODE_ADVANCED = 1
        const val MODE_NATURAL = 2
        const val NATURAL_STRENGTH = 50
        const val ADVANCED_STRENGTH = 100
    }
}
