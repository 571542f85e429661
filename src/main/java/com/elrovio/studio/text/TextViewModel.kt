package com.elrovio.studio.text

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.material.MaterialSyncQueues
import com.elrovio.material.download.event.DownloadTaskBuilder
import com.elrovio.repository.child.TextFontRepository
import com.elrovio.studio.bean.TextLayerInfo
import com.renvozo.library.device.DeviceUtils

/**
 * 文字: the state that the text panel and its style pages share. The pages write the chosen
 * style into the focused text layer's settings and tell of it by the events; the panel shows the
 * slider's bubble.
 */
class TextViewModel : ViewModel() {

    /** The text layer that the style pages change. */
    var focusLayerInfo: TextLayerInfo? = null

    /** The bubble over a dragged slider: its x, its y and the progress; null hides it. */
    val seekTipEvent = MutableLiveData<FloatArray?>()

    val seekTipInfo = FloatArray(3)

    /** A style of the focused layer changed: true where the change ends a slider's drag. */
    val stepRecordEvent = MutableLiveData<Boolean>()

    /** The pages show the focused layer's style again. */
    val refreshEvent = MutableLiveData<Boolean>()

    /** Closes the colour picker's layer; true also rebuilds the colour list. */
    val closeColorLayerEvent = MutableLiveData<Boolean>()

    val attrChangeEvent = MutableLiveData<Boolean>()

    val panelShowEvent = MutableLiveData<Boolean>()

    /** Whether the colour picker's layer (a colour from the picture) is open. */
    val toggleState = MutableLiveData<Boolean>()

    /** The space between two attributes of the tab bar. */
    val itemSpace: Int = DeviceUtils.dpToPx(16f)

    /** Downloads the font into the fonts' folder; its row keeps the download's state. */
    fun downloadFont(font: TextFontMaterial) {
        val repository = TextFontRepository.INSTANCE
        DownloadTaskBuilder.DownloadBuilder()
            .addTask(repository.createDownloadTask(font), MaterialSyncQueues.INSTANCE.syncTextFontQueue, repository.createDownloadListener(font))
            .start(null)
    }

    /** The focused layer takes the template's style from the start. */
    fun applyTemplate(template: TextTemplate) {
        val info = focusLayerInfo ?: return
        val param = TextGroupParam(template)
        param.text = info.textGroupParam.text
        param.fontId = info.textGroupParam.fontId
        info.textGroupParam = param
    }

    /**
     * The progress of slider [index] (1 to 3) of the attribute, as the value it stands for.
     */
    fun updateProgress(attr: TextConfig.TemplateAttrEnum, progress: Int, index: Int) {
        val param = focusLayerInfo?.textGroupParam ?: return
        val config = TextConfig.Companion
        val range = config.progressRange
        val center = config.centerProgressRange
        when (attr) {
            TextConfig.TemplateAttrEnum.Text -> param.setTextOpacity(config.progressToValue(range, config.opacityRange, progress))
            TextConfig.TemplateAttrEnum.Stroke -> param.setStrokeWidth(config.progressToValue(range, config.strokeWidthRange, progress))
            TextConfig.TemplateAttrEnum.Background -> when (index) {
                1 -> param.setBackgroundOpacity(config.progressToValue(range, config.opacityRange, progress))
                2 -> param.setBackgroundRadius(config.progressToValue(range, config.radiusRange, progress))
                else -> param.backgroundMargin = progress
            }
            TextConfig.TemplateAttrEnum.Shadow -> when (index) {
                1 -> param.setShadowOpacity(config.progressToValue(range, config.opacityRange, progress))
                2 -> param.setShadowBlur(config.progressToValue(range, config.blurRange, progress))
                else -> param.setShadowDistance(config.progressToValue(center, config.shadowDistanceRange, progress))
            }
            TextConfig.TemplateAttrEnum.Space -> if (index == 1) {
                param.setSpaceLineHeight(config.centerProgressToValue(center, config.lineSpacingRange, progress))
            } else {
                param.setSpaceLineLetterSpace(config.centerProgressToValue(center, config.letterSpacingRange, progress))
            }
            else -> return
        }
    }

    /**
     * The colour chosen for the attribute: Integer.MAX_VALUE is the template's own colour,
     * Integer.MIN_VALUE takes the stroke, background or shadow off; [custom] a colour picked from
     * the picture, which the picker then keeps as its own swatch.
     */
    fun updateColor(attr: TextConfig.TemplateAttrEnum, custom: Boolean, color: Int) {
        val param = focusLayerInfo?.textGroupParam ?: return
        val enable = color != Int.MIN_VALUE
        when (attr) {
            TextConfig.TemplateAttrEnum.Text -> {
                if (enable) param.textColor = color
                if (custom) param.textCustomColor = color
                param.showTextMyColor = param.showTextMyColor || custom
                param.selectTextMyColor = custom
            }
            TextConfig.TemplateAttrEnum.Stroke -> {
                param.strokeEnable = enable
                if (enable) param.strokeColor = color
                if (custom) param.strokeCustomColor = color
                param.showStrokeMyColor = param.showStrokeMyColor || custom
                param.selectStrokeMyColor = custom
            }
            TextConfig.TemplateAttrEnum.Background -> {
                param.backgroundEnable = enable
                if (enable) param.backgroundColor = color
                if (custom) param.backgroundCustomColor = color
                param.showBgMyColor = param.showBgMyColor || custom
                param.selectBgMyColor = custom
            }
            TextConfig.TemplateAttrEnum.Shadow -> {
                param.shadowEnable = enable
                if (enable) param.shadowColor = color
                if (custom) param.shadowCustomColor = color
                param.showShadowMyColor = param.showShadowMyColor || custom
                param.selectShadowMyColor = custom
            }
            else -> return
        }
    }
}
