package com.elrovio.studio.sticker

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.BaseStylePanelBinding
import com.elrovio.beautyplus.databinding.TextEditBindingBase
import com.elrovio.repository.child.TextTemplateRepository
import com.elrovio.studio.StudioCanvasContainer
import com.elrovio.studio.bean.TextLayerInfo
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.studio.effect.EffectResult
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.studio.text.TextGroupParam
import com.elrovio.studio.text.TextSizeWatcher
import com.elrovio.studio.text.TextStylePanel
import com.elrovio.studio.text.TextViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrovio.util.ViewUtils
import com.elrovio.beautyplus.R

/**
 * 文字: the studio's text panel. On entering, a new text (the default template, the default text)
 * is placed on the canvas as a layer and the text input opens over the panel; what is typed
 * becomes the layer's text. Confirm keeps the text as a step of the history, Cancel takes it off.
 */
class TextFragment : BaseSubFragment<EffectResult>() {

    lateinit var mViewBinding: BaseStylePanelBinding

    private lateinit var editBinding: TextEditBindingBase

    /** The style of the focused text, shared with the style panel's pages. */
    val textViewModel: TextViewModel by lazy { ViewModelProvider(requireActivity()).get(TextViewModel::class.java) }

    private lateinit var stylePanel: TextStylePanel

    override var effectResult: EffectResult = EffectResult()

    override var showOtherLayers = true

    /** The text placed since the panel opened. */
    private var layerInfo: TextLayerInfo? = null

    /** The layer's text when the input opened. */
    private var textOnOpen: String? = null

    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = TEXT_SIZE }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setShowLoadingOnInit(false)
        mViewBinding = BaseStylePanelBinding.inflate(inflater)
        mViewBinding.setFragment(this)
        mViewBinding.root.findViewById<ConfirmCancelComponent>(R.id.confirm_cancel).attachFragment(this)
        editBinding = TextEditBindingBase.inflate(inflater, mViewBinding.frameLayout, true)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textEdit = editBinding.textEdit
        textEdit.addTextChangedListener(TextSizeWatcher(textEdit))
        textEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateText(s?.toString())
            }
        })
        editBinding.textEditDone.setOnClickListener { ViewUtils.setGone(mViewBinding.frameLayout) }
        // Cancel on the input puts back the text the layer had when the input opened.
        editBinding.textEditCancel.setOnClickListener {
            textEdit.setText(textOnOpen)
            ViewUtils.setGone(mViewBinding.frameLayout)
        }
        mViewBinding.textView.setOnClickListener {
            textOnOpen = layerInfo?.textGroupParam?.text
            ViewUtils.setVisible(mViewBinding.frameLayout)
        }
        stylePanel = TextStylePanel(mViewBinding, this)
        // A style chosen on the panel's pages changed the focused text: it takes its new size.
        textViewModel.stepRecordEvent.observe(viewLifecycleOwner) { layerInfo?.let { updateLayer(it) } }
        runWhenInitCompleted {
            applyGroupParam(TextGroupParam(TextTemplateRepository.INSTANCE.getDefaultTemplate()))
        }
    }

    /**
     * Places a text of these settings on the canvas, selected, in view.
     */
    fun applyGroupParam(groupParam: TextGroupParam, onApplied: (() -> Unit)? = null) {
        val info = TextLayerInfo(groupParam)
        measure(info)
        info.drawMatrixBox.set(
            StudioCanvasContainer.createStickerMatrix(
                studioViewModel.getContainerMatrix(), info.width, info.height, true, info.width * 0.5f / 600
            )
        )
        info.onUpdateMatrix(studioViewModel.getCanvasInfo().getCanvasWidth(), studioViewModel.getCanvasInfo().getCanvasHeight())
        studioBinding.canvasContainer.gestureLayer.addLayerInfo(info)
        layerInfo = info
        mViewBinding.textView.text = groupParam.text ?: TextGroupParam.defaultText()
        textViewModel.focusLayerInfo = info
        stylePanel.showFontPanel()
        textViewModel.refreshEvent.value = true
        onApplied?.invoke()
    }

    /**
     * The typed text becomes the text of the placed layer, which takes the size the text needs.
     */
    private fun updateText(text: String?) {
        val info = layerInfo ?: return
        info.textGroupParam.text = text
        mViewBinding.textView.text = if (text.isNullOrEmpty()) TextGroupParam.defaultText() else text
        updateLayer(info)
    }

    private fun updateLayer(info: TextLayerInfo) {
        measure(info)
        info.onUpdateMatrix(studioViewModel.getCanvasInfo().getCanvasWidth(), studioViewModel.getCanvasInfo().getCanvasHeight())
        studioViewModel.renderPipeline.requestRender(true)
    }

    private fun measure(info: TextLayerInfo) {
        val text = info.textGroupParam.text.takeUnless { it.isNullOrEmpty() } ?: TextGroupParam.defaultText()
        val lines = text.split("\n")
        val width = lines.maxOf { textPaint.measureText(it) }
        info.updateSize(Math.ceil(width.toDouble()).toInt().coerceAtLeast(1), Math.ceil((textPaint.fontSpacing * lines.size).toDouble()).toInt())
    }

    override fun onConfirmClick() {
        if (layerInfo != null) {
            studioViewModel.commitChanges()
            studioViewModel.refreshState()
        }
        exit(true)
    }

    override fun onCancelRequested() {
        if (layerInfo != null) {
            studioViewModel.stepStack.backupStep?.let { step ->
                studioViewModel.layerInfoManager.replaceLayers(step.copyStep().layerInfos)
                studioViewModel.refreshState()
            }
        }
        exit(false)
    }

    companion object {
        /** The size, in pixels of the picture, that a text is drawn at. */
        private const val TEXT_SIZE = 60f
    }
}
