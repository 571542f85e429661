/*
 * Turns downloaded hair dye wrappers into MakeupMaterial2 rows and writes them through
 * MakeupMaterialRepository's makeup material DAO. getRoomData reads the stored rows of type 14,
 * toRoomEntities stamps each online material with its order and that type, and applyChanges
 * persists the insert, update and remove lists it is given.
 */
package com.elrovio.repository.child.makeup

import app.network.ApiResponse as OnlineResponse
import com.elrovio.repository.OnlineLocalMaterialCompator

class HairDyeOnlineCompator(name: String) :
    OnlineLocalMaterialCompator<OnlineResponse<List<HairDyeMaterialWrapper>>, HairDyeMaterialWrapper, MakeupMaterial2>(name) {

    // 14 is the makeup type stored for hair dye materials
    override fun getRoomData(): List<MakeupMaterial2>? {
        return MakeupMaterialRepository.makeupMaterialDao.findByMakeupTypeConfig2(
            14
        )
    }

    override fun toRoomEntities(onlineData: List<HairDyeMaterialWrapper>): List<MakeupMaterial2>? {
        val result = ArrayList<MakeupMaterial2>()
        onlineData.forEachIndexed { index, it ->
            val material = it.material
            // Sort follows list position, so the first wrapper gets 0 and the third gets 2; the
            // wrapper's own material object is changed and returned.
            material.sort = index
            material.makeupType = 14
            result.add(material)
        }
        return result
    }

    override fun applyChanges(
        inserts: List<MakeupMaterial2>?,
        update: List<MakeupMaterial2>?,
        remove: List<MakeupMaterial2>?
    ) {
        // A null list skips its DAO call, while an empty one is still passed as zero varargs.
        inserts?.let { MakeupMaterialRepository.makeupMaterialDao.insertAll(*it.toTypedArray()) }
        update?.let { MakeupMaterialRepository.makeupMaterialDao.updateAll(*it.toTypedArray()) }
        remove?.let { MakeupMaterialRepository.makeupMaterialDao.deleteAll(*it.toTypedArray()) }
    }
}
