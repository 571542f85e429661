package com.elrovio.studio

/**
 * The values the studio's materials keep in their state columns: where a sticker was downloaded
 * from, whether it is in the history, whether a material is available, shown in the list and has
 * an editable colour. Java code reaches the sticker values through STATE (or INSTANCE).
 */
class DisplayMode private constructor() {

    /** downloadFrom of a sticker downloaded on its own. */
    val currentMode = 0

    /** downloadFrom of a sticker downloaded with its whole group (from the store). */
    val fromGroupDownload = 1

    /** containInHistory of a sticker that is in the history. */
    val inHistory = 1

    /** containInHistory of a sticker dropped from the history (the column's default). */
    val notInHistory = 0

    /** isAvailable of a material this version can use. */
    val availableState = 1

    companion object {
        @JvmField
        val STATE = DisplayMode()

        @JvmField
        val INSTANCE = STATE

        /** canEditColor of a doodle whose colour can be changed. */
        const val value = 1

        /** listDisplay of a doodle shown in the list before it is downloaded. */
        const val listDisplayShown = 1

        val editableValue: Int get() = value

        val colorEditableFlag: Int get() = value

        @JvmStatic
        fun downloadFromStore(): Int = STATE.fromGroupDownload

        @JvmStatic
        fun availableState(): Int = STATE.availableState

        @JvmStatic
        fun shouldContainInHistory(): Int = STATE.inHistory
    }
}
