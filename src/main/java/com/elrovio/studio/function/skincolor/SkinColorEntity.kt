package com.elrovio.studio.function.skincolor

/**
 * One skin colour preset: its material id and category, the smoothness and tone the sliders
 * start from (both change while dragging), whether it needs a purchase, and the mask it renders.
 */
data class SkinColorEntity(
    val id: String,
    val categoryId: String,
    var smoothness: Int,
    var tone: Int,
    val isLocked: Boolean,
    val maskPath: String
) {
    /** Deep links name a preset by its id. */
    val key: String
        get() = id

    /** The name reported with the statistics. */
    val name: String
        get() = categoryId

    /** A deep link's strength sets the smoothness. */
    var strength: Int
        get() = smoothness
        set(value) {
            smoothness = value
        }

    /** The renderer reads the preset's mask as its config. */
    val configPath: String
        get() = maskPath

    /** The tone slider sets the hue (0..100, centred on 50). */
    val hue: Int
        get() = tone

    /** The strength slider sets the intensity (0..100). */
    val intensity: Int
        get() = smoothness
}
