/*
 * A formula layer tree where each layer may nest sublayers; every field except type is nullable.
 */
package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

@Keep
data class FormulaLayer(
    val type: Int,
    val sublayers: List<FormulaLayer>?,
    val position: Position?,
    val layerStyle: LayerStyle?,
    val effectParams: EffectParams?,
    val products: List<FormulaProduct>?
)
