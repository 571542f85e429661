package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * A material a formula layer uses: its material id, its kind (the converters switch on it) and
 * where its files can be fetched.
 */
@Keep
data class FormulaProduct(
    val m_id: String?,
    val type: Int,
    val asset_url: String?
)
