package com.elrovio.studio

/**
 * A processor that edits the picture step by step while its panel is open (a pen's strokes): its
 * steps can be undone and redone, and it is empty while it has none to undo.
 */
interface EditProcessor {

    fun prepare() {
    }

    fun clear()

    fun undo()

    fun redo()

    fun canUndo(): Boolean

    fun canRedo(): Boolean

    fun isEmpty(): Boolean = !canUndo()
}
