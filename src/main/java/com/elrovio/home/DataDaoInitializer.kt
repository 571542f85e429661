package com.elrovio.home

import app.material.dao.DialogDataDao
import com.renvozo.room.database.DBHelper

/**
 * Gives the online dialogs' table of the app's database, the first time the repository needs it.
 */
class DataDaoInitializer : () -> DialogDataDao {
    override fun invoke(): DialogDataDao = DBHelper.INSTANCE.getDataBase().getDialogDataDao()
}
