/*
 * Hands out the app database and its makeup material DAO; each access asks DBHelper again, so
 * nothing is cached here.
 */
package com.elrovio.repository.child.makeup

import app.material.dao.MakeupMaterialDao
import com.renvozo.room.database.DBHelper
import com.renvozo.room.database.MTBeautyplusDatabase

/**
 * The makeup materials stored in the app database.
 */
object MakeupMaterialRepository {

    val database: MTBeautyplusDatabase
        get() = DBHelper.INSTANCE.getDataBase()

    val makeupMaterialDao: MakeupMaterialDao
        get() = database.makeupMaterialDao

    /**
     * Renamed on the JVM so this getter does not clash with the getMaterialDao function below.
     */
    @get:JvmName("materialDaoValue")
    val materialDao: MakeupMaterialDao
        get() = database.makeupMaterialDao

    fun getMaterialDao(): MakeupMaterialDao = database.makeupMaterialDao
}
