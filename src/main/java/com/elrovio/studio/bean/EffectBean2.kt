package com.elrovio.studio.bean

/**
 * A style (a preset of effects) in the style panel. Type 3 styles are made of adjustable values
 * (valueMap, by value name); the style counts only when one of them is above zero.
 */
class EffectBean2(val id: String, val type: Int) {
    var valueMap: MutableMap<String, Int>? = null

    /** The style's name, a string resource key. */
    var nameKey: String? = null

    /** The cover image's path in the app's assets. */
    var cover: String? = null

    /** 1 shows the corner badge. */
    var cornerType = 0

    /** 1 for a paid style. */
    var payType = 0

    /** 1 when the style works only on a picture with a face. */
    var needFace = 0

    /** 1 when the style is also listed in the featured group. */
    var isNew = 0
}
