/*
 * Converts downloaded wrapper items into MakeupMaterial2 rows tagged makeupType 10. It reads the
 * stored rows through findByMakeupTypeConfig2(10) and writes the insert, update and remove lists
 * to the DAO. The key string is passed to OnlineLocalMaterialCompator.
 */
package com.elrovio.repository.child.makeup

import com.elrovio.repository.OnlineLocalMaterialCompator
import app.network.ApiResponse as OnlineResult
class BlushMaterialCompator(s: String) : OnlineLocalMaterialCompator<OnlineResult<List<HairDyeMaterialWrapper>>, HairDyeMaterialWrapper, MakeupMaterial2>(s) {
    override fun toRoomEntities(onlineData: List<HairDyeMaterialWrapper>): List<MakeupMaterial2>? {
        val list = ArrayList<MakeupMaterial2>()
        // The list index becomes sort, so an item at position 4 gets sort 4; each wrapper's
        // material object is changed in place and then collected.
        onlineData.forEachIndexed { index, hairDyeMaterialWrapper ->
            val materialWrapper = hairDyeMaterialWrapper.material
            materialWrapper.sort = index
            materialWrapper.makeupType = 10
            list.add(materialWrapper)
        }
        return list
    }

    override fun getRoomData(): List<MakeupMaterial2>? {
        return MakeupMaterialRepository.materialDao.findByMakeupTypeConfig2(10)
    }

    /**
     * Null lists are skipped; non-null lists go to the DAO as varargs, inserts first, then
     * updates, then deletes.
     */
    override fun applyChanges(inserts: List<MakeupMaterial2>?, update: List<MakeupMaterial2>?, remove: List<MakeupMaterial2>?) {
        if (inserts != null) {
            MakeupMaterialRepository.materialDao.insertAll(*inserts.toTypedArray())
        }
        if (update != null) {
             MakeupMaterialRepository.materialDao.updateAll(*update.toTypedArray())
        }
        if (remove != null) {
            MakeupMaterialRepository.materialDao.deleteAll(*remove.toTypedArray())
        }
    }

}
