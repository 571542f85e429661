package com.elrovio.studio

/**
 * The entities an edit processor used for its steps, in step order, with the undo and redo of the
 * steps: entities holds the steps done, an undone step waits for its redo until a new one is pushed.
 */
class EntityStack<T> {

    private val done = ArrayList<T?>()

    private val undone = ArrayList<T?>()

    val entities: List<T?>
        get() = done

    fun push(entity: T?) {
        done.add(entity)
        undone.clear()
    }

    fun undo() {
        if (done.isNotEmpty()) {
            undone.add(done.removeAt(done.size - 1))
        }
    }

    fun redo() {
        if (undone.isNotEmpty()) {
            done.add(undone.removeAt(undone.size - 1))
        }
    }
}
