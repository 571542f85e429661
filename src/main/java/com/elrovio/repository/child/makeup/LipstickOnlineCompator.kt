/*
 * Turns a downloaded list of HairDyeMaterialWrapper items into lipstick MakeupMaterial2 rows and
 * writes them through MakeupMaterialRepository's DAO. getRoomData reads stored type-3 rows through
 * findByMakeupTypeConfig2, toRoomEntities stamps each material with its position and type 3, and
 * applyChanges persists the insert, update and remove lists it receives.
 */
package com.elrovio.repository.child.makeup

import app.network.ApiResponse as OnlineResponse
import com.elrovio.repository.OnlineLocalMaterialCompator

class LipstickOnlineCompator(name: String) :
    OnlineLocalMaterialCompator<OnlineResponse<List<HairDyeMaterialWrapper>>, HairDyeMaterialWrapper, MakeupMaterial2>(name) {

    // 3 is the makeup type stored for lipstick materials
    override fun getRoomData(): List<MakeupMaterial2>? {
        return MakeupMaterialRepository.makeupMaterialDao.findByMakeupTypeConfig2(
            3
        )
    }

    override fun toRoomEntities(onlineData: List<HairDyeMaterialWrapper>): List<MakeupMaterial2>? {
        val result = ArrayList<MakeupMaterial2>()
        onlineData.forEachIndexed { index, it ->
            val material = it.material
            // Sort comes from list position, so the second wrapper gets 1; each wrapper's material
            // is changed in place and added.
            material.sort = index
            material.makeupType = 3
            result.add(material)
        }
        return result
    }

    override fun applyChanges(
        inserts: List<MakeupMaterial2>?,
        update: List<MakeupMaterial2>?,
        remove: List<MakeupMaterial2>?
    ) {
        // Null lists skip their DAO call; others are spread into varargs.
        inserts?.let { MakeupMaterialRepository.makeupMaterialDao.insertAll(*it.toTypedArray()) }
        update?.let { MakeupMaterialRepository.makeupMaterialDao.updateAll(*it.toTypedArray()) }
        remove?.let { MakeupMaterialRepository.makeupMaterialDao.deleteAll(*it.toTypedArray()) }
    }
}
