package com.elrovio.studio.function

import com.elrovio.studio.bean.EffectBean2
import com.elrovio.studio.bean.StyleGroup

/**
 * The selected style, its position in the flat list and the group it is listed under.
 */
class StyleIndex(
    val styleId: String?,
    val style: EffectBean2?,
    val selectPosition: Int,
    val styleCategory: StyleGroup?
)
