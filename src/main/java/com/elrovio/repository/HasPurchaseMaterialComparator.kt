package com.elrovio.repository

import app.network.ApiResponse
import com.elrovio.studio.doodle.DoodleCategory2
import com.renvozo.room.database.DBHelper

/**
 * The categories' side of the doodle pens' online compare: the categories of the online list
 * against the stored ones (loadLocalData); the difference is stored, and onDataChange hears
 * whether it changed anything.
 */
abstract class HasPurchaseMaterialComparator(materialType: String) :
    OnlineLocalMaterialCompator<ApiResponse<List<DoodleCategory2>>, DoodleCategory2, DoodleCategory2>(materialType) {

    abstract fun loadLocalData(): List<DoodleCategory2>

    open fun onDataChange(t: Boolean) {
    }

    fun syncOnlineData(onlineData: List<DoodleCategory2>) {
        syncData(onlineData)
    }

    override fun toRoomEntities(onlineData: List<DoodleCategory2>): List<DoodleCategory2> = onlineData

    override fun getRoomData(): List<DoodleCategory2> = loadLocalData()

    override fun applyChanges(inserts: List<DoodleCategory2>?, update: List<DoodleCategory2>?, remove: List<DoodleCategory2>?) {
        val dao = DBHelper.INSTANCE.getDataBase().doodleCategoryDao2
        inserts?.let { dao.insertCategories(*it.toTypedArray()) }
        update?.let { dao.updateCategories(*it.toTypedArray()) }
        remove?.let { dao.deleteCategories(*it.toTypedArray()) }
        onDataChange(!(inserts.isNullOrEmpty() && update.isNullOrEmpty() && remove.isNullOrEmpty()))
    }
}
