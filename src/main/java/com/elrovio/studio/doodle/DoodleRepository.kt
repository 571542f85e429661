/*
 * Forwards doodle and doodle-category reads and writes to two DAOs taken from the database that
 * DBHelper.INSTANCE supplies. Each list method turns its list into an array with toTypedArray
 * before passing it to the DAO, while the single-item and lookup methods pass their argument
 * straight through.
 */
package com.elrovio.studio.doodle

import app.material.dao.DoodleCategoryDao
import app.material.dao.DoodleDao
import com.renvozo.room.database.DBHelper
import com.renvozo.template.bean.Doodle
import com.renvozo.template.bean.DoodleCategory

object DoodleRepository {

    /**
     * Fetched on the first call that uses it, so loading the object does not touch the database;
     * the lazy block runs only once and is synchronized by default.
     */
    private val doodleDao: DoodleDao by lazy {
        DBHelper.INSTANCE.getDataBase().doodleDao
    }

    private val doodleCategoryDao: DoodleCategoryDao by lazy {
        DBHelper.INSTANCE.getDataBase().doodleCategoryDao
    }

    fun saveDoodles(entities: List<Doodle>) {
        doodleDao.insertAll(entities.toTypedArray())
    }

    fun saveCategories(entities: List<DoodleCategory>) {
        doodleCategoryDao.insertAll(entities.toTypedArray())
    }

    fun getCategories(): List<DoodleCategory> {
        return doodleCategoryDao.all
    }

    fun getDoodles(): List<Doodle> {
        return doodleDao.all
    }

    fun getCategoryById(categoryId: Int): DoodleCategory? {
        return doodleCategoryDao.getById(categoryId)
    }

    fun getDoodleById(filterId: Int): Doodle? {
        return doodleDao.findDoodle(filterId)
    }

    fun deleteDoodles(entities: List<Doodle>) {
        doodleDao.deleteAll(entities.toTypedArray())
    }

    /**
     * Calls insertAll, the same DAO method as saveCategories, rather than updateAll.
     */
    fun updateCategories(entities: List<DoodleCategory>) {
        doodleCategoryDao.insertAll(entities.toTypedArray())
    }

    fun deleteCategory(categoryInfo: DoodleCategory) {
        doodleCategoryDao.delete(categoryInfo)
    }

    fun deleteDoodle(Doodle: Doodle) {
        doodleDao.delete(Doodle)
    }

    fun updateDoodles(entities: List<Doodle>) {
        doodleDao.updateAll(entities.toTypedArray())
    }

    /**
     * Calls updateAll on the category DAO.
     */
    fun replaceCategories(entities: List<DoodleCategory>) {
        doodleCategoryDao.updateAll(entities.toTypedArray())
    }

    fun saveCategory(categoryInfo: DoodleCategory) {
        doodleCategoryDao.insert(categoryInfo)
    }

    fun updateDoodle(Doodle: Doodle) {
        doodleDao.update(Doodle)
    }
}
