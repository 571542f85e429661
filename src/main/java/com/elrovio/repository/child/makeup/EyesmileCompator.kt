/*
 * Converts online HairDyeMaterialWrapper items into MakeupMaterial2 rows tagged with the eye smile
 * makeup type, fetches the stored rows of that type, and pushes insert, update and delete lists
 * through the material DAO. These overrides are the three hooks this class gives
 * OnlineLocalMaterialCompator.
 */
package com.elrovio.repository.child.makeup

import app.network.ApiResponse as ResponseBean
import com.elrovio.repository.OnlineLocalMaterialCompator

internal class EyesmileCompator(materialChannel: String) :
    OnlineLocalMaterialCompator<ResponseBean<List<HairDyeMaterialWrapper>>, HairDyeMaterialWrapper, MakeupMaterial2>(materialChannel) {

    override fun toRoomEntities(onlineData: List<HairDyeMaterialWrapper>): List<MakeupMaterial2>? {
        return mutableListOf<MakeupMaterial2>().apply {
            // Sort comes from list position, so an item at index 4 is stored with sort 4 and the
            // local order mirrors the online list.
            onlineData.forEachIndexed { index, i ->
                val bean = i.toMakeupMaterial()
                bean.sort = index
                // makeup type of eye smile (aegyo sal) materials
                bean.makeupType = 23
                add(bean)
            }
        }
    }

    override fun getRoomData(): List<MakeupMaterial2>? {
        // This must query the type number written in toRoomEntities; if they differ, the local set
        // and the converted online set would not match.
        return MakeupMaterialRepository.getMaterialDao().findByMakeupTypeConfig2(23)
    }

    override fun applyChanges(
        inserts: List<MakeupMaterial2>?,
        update: List<MakeupMaterial2>?,
        remove: List<MakeupMaterial2>?
    ) {
        // Any null list is skipped, and inserts precede updates and deletions.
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
