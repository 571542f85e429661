/*
 * Supplies the makeup material DAO by reading it from MakeupMaterialRepository's database on each
 * call.
 */
package com.elrovio.repository.child.makeup

import app.material.dao.MakeupMaterialDao

private object MakeupMaterialDaoInitializer : () -> MakeupMaterialDao {
    override fun invoke(): MakeupMaterialDao {
        return MakeupMaterialRepository.database.makeupMaterialDao
    }
}
