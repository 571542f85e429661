package com.elrovio.home

import com.elrovio.home.entity.DialogDataEntity
import com.elrovio.util.ListDiffUtils

/**
 * Writes the difference between the fetched online dialogs and the stored ones to the dialogs'
 * table: new ones are inserted, changed ones updated, dropped ones deleted.
 */
class DialogComparator : ListDiffUtils.DiffListener<List<DialogDataEntity>> {
    override fun onPartialChange(
        insert: List<DialogDataEntity>?,
        update: List<DialogDataEntity>?,
        remove: List<DialogDataEntity>?,
    ) {
        val dao = DataDaoInitializer().invoke()
        if (!insert.isNullOrEmpty()) dao.insertDialogDataArray(insert.toTypedArray())
        if (!update.isNullOrEmpty()) dao.updateDialogDataArray(update.toTypedArray())
        if (!remove.isNullOrEmpty()) dao.deleteDialogDataArray(remove.toTypedArray())
    }
}
