package com.elrovio.studio.formula.convert

import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.LayerInfoManager
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.formula.JsFormula

/**
 * One application of a formula to the picture being edited: what it is applied to, and once
 * converted, the layers it produced and how it ended (state).
 */
class FormulaWrapper2(
    val formula: JsFormula,
    val mainPictureLayer: PictureLayerInfo,
    val layerInfoManager: LayerInfoManager,
    val isReselect: Boolean
) {

    /**
     * Size of the canvas the formula's layers are placed on.
     */
    var canvasWidth: Int = layerInfoManager.getCanvasWidth()
    var canvasHeight: Int = layerInfoManager.getCanvasHeight()

    /**
     * The formula as the store lists it (id, config address, products); the same object as formula.
     */
    val formulaInfo: JsFormula
        get() = formula

    /**
     * The formula's config file once read: its layers and framing; null until read.
     */
    var parsedFormula: Formula? = null

    /**
     * The formula category it was picked from, for the statistics.
     */
    var categoryId: String? = null

    /**
     * The layers that replace the canvas's layers; null until converted.
     */
    var layerInfos: List<BaseLayerInfo>? = null

    var state: FormulaState = FormulaState(FormulaState.CONVERTING)

    /**
     * Set when the user cancelled the application.
     */
    var isCanceled: Boolean = false

    /**
     * Set once the result is final.
     */
    var isFinished: Boolean = false

    /**
     * How the application stands: code -1 failed for want of the network, 9 processing (finished
     * once isFinished is set), 10 layers ready to restore onto the canvas; any other code is a
     * finished result.
     */
    class FormulaState(val code: Int, val isSuccess: Boolean = false, val message: String? = null) {
        companion object {
            const val FAILED_NETWORK = -1
            const val CONVERTING = 9
            const val RESTORE = 10
        }
    }
}
