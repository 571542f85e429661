/*
 * Turns online eyelash items into MakeupMaterial2 rows of a single makeup type, reads the stored
 * rows of that same type, and writes inserts, updates and deletions through the material DAO.
 * These three overrides are the hooks this class supplies to OnlineLocalMaterialCompator.
 */
package com.elrovio.repository.child.makeup

import app.network.ApiResponse as ResponseBean
import com.elrovio.repository.OnlineLocalMaterialCompator

/**
 * 睫毛素材补偿对象，负责本地素材与线上素材的比较
 */
internal class EyelashCompator(materialChannel: String) :
    OnlineLocalMaterialCompator<ResponseBean<List<EyelashMaterialItem>>, EyelashMaterialItem, MakeupMaterial2>(materialChannel) {

    override fun toRoomEntities(onlineData: List<EyelashMaterialItem>): List<MakeupMaterial2>? {
        return mutableListOf<MakeupMaterial2>().apply {
            // The list position becomes sort, so the third online item gets sort 2 and the stored
            // order follows the order the server sent.
            onlineData.forEachIndexed { index, i ->
                val bean = i.toMakeupMaterial()
                bean.sort = index
                // makeup type of eyelash materials
                bean.makeupType = 9
                add(bean)
            }
        }
    }

    override fun getRoomData(): List<MakeupMaterial2>? {
        // The type number here must match the one set in toRoomEntities, or the local rows would
        // come from a different type than the converted online entries.
        return MakeupMaterialRepository.getMaterialDao().findByMakeupTypeConfig2(9)
    }

    override fun applyChanges(
        inserts: List<MakeupMaterial2>?,
        update: List<MakeupMaterial2>?,
        remove: List<MakeupMaterial2>?
    ) {
        // A null list is skipped; inserts run first, then updates, then deletions.
        inserts?.apply {
            MakeupMaterialRepository.getMaterialDao().insertAll(*inserts.toTypedArray())
        }
        update?.apply {
            MakeupMaterialRepository.getMaterialDao().updateAll(*update.toTypedArray())
        }
        remove?.apply {
            MakeupMaterialRepository.getMaterialDao().deleteAll(*remove.toTypedArray())
        }
    }
}
