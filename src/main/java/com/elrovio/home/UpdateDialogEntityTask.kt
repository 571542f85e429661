package com.elrovio.home

import com.elrovio.home.entity.DialogDataEntity
import com.elrovio.util.task.NamedTask

/**
 * Saves the dialogs of one trigger type after one of them was shown, so their remaining counts and
 * rounds are kept across sessions.
 */
class UpdateDialogEntityTask(
    private val entities: List<DialogDataEntity>,
    private val shownEntity: DialogDataEntity,
    name: String
) : NamedTask(name) {
    override fun execute() {
        val dao = DataDaoInitializer().invoke()
        if (entities.isEmpty()) {
            dao.updateDialogData(shownEntity)
        } else {
            dao.updateDialogDataArray(entities.toTypedArray())
        }
    }
}
