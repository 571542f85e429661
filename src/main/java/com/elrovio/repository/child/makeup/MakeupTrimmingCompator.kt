/*
 * Turns the downloaded contour materials into local entities stamped with makeup type 11 and their
 * list position, reads the stored entries of that same type, and writes inserts, updates and
 * deletes through the shared material DAO. These three overrides are the hooks the generic
 * online/local comparator works through, and they share only the DAO and the type value 11.
 */
package com.elrovio.repository.child.makeup

import com.elrovio.repository.OnlineLocalMaterialCompator
import app.network.ApiResponse
/**
 * 修容数据更新对比器，用于将在线下载的数据更新至本地数据
 */
class MakeupTrimmingCompator(name: String) : OnlineLocalMaterialCompator<ApiResponse<List<OnlineMakeupMaterial>>, OnlineMakeupMaterial, MakeupMaterial2>(name) {

    override fun toRoomEntities(onlineData: List<OnlineMakeupMaterial>): List<MakeupMaterial2>? {
        val list = ArrayList<MakeupMaterial2>()
        onlineData.forEachIndexed{ index, cameraImpl->
            val material = cameraImpl.toLocalMaterial()
            // The sort value follows download order, so the third downloaded item gets sort 2.
            material.sort = index
            // 11 为修容分类
            material.makeupType = 11
            list.add(material)
        }
        return list
    }

    override fun getRoomData(): List<MakeupMaterial2>? {
        // Only rows with makeup type 11 are read, matching the value stamped in toRoomEntities, so
        // other makeup categories never show up in this comparison.
        return MakeupMaterialRepository.materialDao.queryByMakeupType(11)
    }

    /**
     * Each list is skipped when null; when present, the steps run as insert, then update, then
     * delete.
     */
    override fun applyChanges(insert: List<MakeupMaterial2>?, update: List<MakeupMaterial2>?, delete: List<MakeupMaterial2>?) {

        insert?.let {
            // The spread operator turns the list into the DAO's vararg parameter.
            MakeupMaterialRepository.materialDao.insertAll(*it.toTypedArray())
        }

        update?.let {
            MakeupMaterialRepository.materialDao.updateAll(*it.toTypedArray())
        }

        delete?.let {
            MakeupMaterialRepository.materialDao.deleteAll(*it.toTypedArray())
        }
    }

}
