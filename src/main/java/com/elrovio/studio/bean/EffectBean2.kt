package com.elrovio.studio.bean

/**
 * A style (a preset of effects) in the style panel. Type 3 styles are made of adjustable values
 * (valueMap, by value name); the style counts only when one of them is above zero.
 */
class EffectBean2(val id: String, val type: Int) {
    var valueMap: MutableMap<String, Int>? = null
}
