package com.elrovio.studio.function

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.FragmentImageSegmentBinding
import com.elrovio.studio.component.PaintSelectComponent
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.function.defocus.PaintModeViewHolder
import com.elrovio.studio.layer.DeFocusLayer
import com.elrovio.studio.processor.MaskedEffectProcessor
import com.elrovio.studio.sub.SubModuleEnum
import com.renvozo.library.device.DeviceUtils
import com.elrovio.widget.TableLayoutManager
import com.elrovio.widget.adapter.ItemAdapter

/**
 * A paint panel of the studio: the user paints a mask over the picture (Brush, Eraser on the
 * paint panel); Confirm with nothing painted leaves as a cancel, else the panel works the painted
 * parts (confirmPainted).
 */
abstract class PaintPanelFragment(subModule: SubModuleEnum) : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(subModule)

    private lateinit var viewBinding: FragmentImageSegmentBinding

    /**
     * The painted mask over the picture, the picture's size.
     */
    val maskLayer: DeFocusLayer by lazy { DeFocusLayer(mActivity) }

    private val modeAdapter: ItemAdapter by lazy { ItemAdapter(mActivity) }

    private val paintPen = PaintSelectComponent.PaintPen(DeviceUtils.getShortSide() * 0.02f, DeviceUtils.getShortSide() * 0.08f, 50)

    private val eraserPen = PaintSelectComponent.PaintPen(DeviceUtils.getShortSide() * 0.02f, DeviceUtils.getShortSide() * 0.08f, 50)

    /**
     * Confirm with a painted mask (the effect's strength is set).
     */
    protected abstract fun confirmPainted(mask: Bitmap)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentImageSegmentBinding.inflate(inflater)
        viewBinding.setFragment(this)
        addSubLayer(maskLayer, 0)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rvPaintMode.layoutManager = TableLayoutManager()
        modeAdapter.putInterceptor(DeFocusLayer.PaintMode::class.java, ItemAdapter.ItemInterceptor<DeFocusLayer.PaintMode> { _, mode ->
            applyPaintMode(mode)
            true
        })
        modeAdapter.setDataItems(listOf(DeFocusLayer.PaintMode.Add, DeFocusLayer.PaintMode.Eraser), PaintModeViewHolder::class.java, true)
        viewBinding.rvPaintMode.adapter = modeAdapter
        applyPaintMode(DeFocusLayer.PaintMode.Add)
    }

    override fun onGlInit() {
        maskLayer.initMask(studioViewModel.effectTarget, studioViewModel.detectData.faceDataBox, false)
    }

    private fun applyPaintMode(mode: DeFocusLayer.PaintMode) {
        maskLayer.touchable = true
        maskLayer.paintAlpha = 1f
        viewBinding.paintSelect.setPaintPen(if (mode == DeFocusLayer.PaintMode.Eraser) eraserPen else paintPen)
        viewBinding.paintSelect.setEraserMode(mode == DeFocusLayer.PaintMode.Eraser)
        maskLayer.paintMode = mode
        modeAdapter.selectByKey(mode)
    }

    override fun onConfirmClick() {
        val mask = maskLayer.maskBitmap
        if (mask == null || !maskLayer.hasMask()) {
            exit(false)
            return
        }
        effectResult.setStrength(1)
        confirmPainted(mask)
    }

    /**
     * Has the processor work the painted parts of a copy of the picture off the main thread and
     * keeps its result as the picture's step of the history.
     */
    protected fun applyPainted(processor: MaskedEffectProcessor<Bitmap>, mask: Bitmap) = runAfterDelay {
        processor.applyEffect(studioViewModel.effectTarget.bitmap.copy(Bitmap.Config.ARGB_8888, true), mask)
        confirmEffect(effectResult, processor.effectBitmap)
    }
}
