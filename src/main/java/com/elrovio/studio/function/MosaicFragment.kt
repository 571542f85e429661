package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautymain.viewmodel.MosaicViewModel
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding
import com.elrovio.studio.component.ObservableViewModel
import com.elrovio.studio.effect.MosaicEffect
import com.elrovio.studio.layer.MosaicLayer
import com.elrovio.studio.processor.MosaicProcessor
import com.elrovio.widget.XSeekBar

/**
 * Mosaic panel of the studio: its result is the mosaic effect.
 * A finger's stroke on the picture paints the chosen pen (the first built-in one) through the
 * mosaic processor's magic pen; the slider sets the pen's size.
 */
class MosaicFragment : BaseSubFragment<MosaicEffect>() {

    override var effectResult: MosaicEffect = MosaicEffect()

    private lateinit var viewBinding: FragmentStudioAutoBinding

    private var mosaicProcessor: MosaicProcessor? = null

    /**
     * The slider's value; the pen's size is twice it.
     */
    val intensity = MutableLiveData<Float>()

    private val mosaicViewModel: MosaicViewModel by lazy { ViewModelProvider(mActivity).get(MosaicViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentStudioAutoBinding.inflate(inflater)
        viewBinding.setFragment(this)
        viewBinding.seekBar.progress = DEFAULT_INTENSITY
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layer is on the canvas before the processor is prepared (super starts it).
        val mosaicLayer = MosaicLayer(mActivity)
        addSubLayer(mosaicLayer)
        getViewModel(ObservableViewModel::class.java).mosaicLayer = mosaicLayer
        super.onViewCreated(view, savedInstanceState)
        addAdjustBarView(viewBinding.contrast)
        addAdjustBarView(viewBinding.preview)
        intensity.observe(viewLifecycleOwner, MosaicIntensityObserver(this))
        viewBinding.seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, leftDx: Float, fromUser: Boolean) {
                if (fromUser) {
                    intensity.value = progress.toFloat()
                }
            }
        })
        runWhenInitCompleted {
            mosaicProcessor?.addObserver(this)
            intensity.value = viewBinding.seekBar.progress.toFloat()
        }
        mosaicViewModel.selectLive.observe(viewLifecycleOwner, Observer { entity ->
            runAfterStudioReady {
                mosaicProcessor?.let { it.queueAction { it.applyMosaicEntity(entity) } }
            }
        })
        mosaicViewModel.noNetworkLive.observe(viewLifecycleOwner, MosaicFragmentFlagObserver)
        mosaicViewModel.loadMaterialsFromXml(mActivity, R.xml.mosaic_pens)
    }

    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(viewBinding.panelContainer, action)
    }

    override fun onGlInit() {
        val processor = MosaicProcessor()
        addRenderProcessor(processor)
        // The processor's pen starts with the picture (its onPause) and stops when the panel
        // leaves (its onResume).
        processor.onPause()
        mosaicProcessor = processor
    }

    override fun releaseGlResources() {
        mosaicProcessor?.onResume()
        super.releaseGlResources()
    }

    override fun onConfirmClick() {
        mosaicProcessor?.let { processor ->
            effectResult.hasPaint = processor.canUndo()
            effectResult.mosaicEntities.addAll(processor.mosaicEntityStack.entities.filterNotNull())
        }
        super.onConfirmClick()
    }

    companion object {
        private const val DEFAULT_INTENSITY = 50

        @JvmStatic
        fun getMosaicProcessor(fragment: MosaicFragment): MosaicProcessor? = fragment.mosaicProcessor
    }
}
