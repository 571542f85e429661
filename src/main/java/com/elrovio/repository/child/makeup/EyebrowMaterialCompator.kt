/*
 * Converts online eyebrow items into MakeupMaterial2 rows tagged with makeup type 4, and stores or
 * loads those rows through the shared makeupMaterialDao by overriding its generic base class's
 * three hooks.
 */
package com.elrovio.repository.child.makeup

import app.network.ApiResponse as NetResponse
import com.elrovio.repository.OnlineLocalMaterialCompator

class EyebrowMaterialCompator(key: String) :
    OnlineLocalMaterialCompator<NetResponse<List<MakeupEyebrowMaterial>>, MakeupEyebrowMaterial, MakeupMaterial2>(key) {
    override fun toRoomEntities(onlineData: List<MakeupEyebrowMaterial>): List<MakeupMaterial2>? {
        val mWillSave = mutableListOf<MakeupMaterial2>()
        onlineData.forEachIndexed { index, item ->
            val material = item.material
            // Position in the online list becomes sort, so the first item gets 0.
            material.sort = index
            // makeup type of the eyebrow materials
            material.makeupType = 4
            mWillSave.add(material)
        }
        return mWillSave
    }

    override fun applyChanges(inserts: List<MakeupMaterial2>?, update: List<MakeupMaterial2>?, remove: List<MakeupMaterial2>?) {
        inserts?.let { MakeupMaterialRepository.makeupMaterialDao.insertAll(*it.toTypedArray()) }
        update?.let { MakeupMaterialRepository.makeupMaterialDao.updateAll(*it.toTypedArray()) }
        remove?.let { MakeupMaterialRepository.makeupMaterialDao.deleteAll(*it.toTypedArray()) }
    }

    override fun getRoomData(): List<MakeupMaterial2>? {
        // Reads type 4 through findByMakeupTypeConfig2, whereas EyebrowColorMaterialCompator reads
        // the same type through findByMakeupTypeConfig1.
        return MakeupMaterialRepository.makeupMaterialDao.findByMakeupTypeConfig2(4)
    }
}
