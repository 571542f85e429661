/*
 * Every function here goes through the database getter to one of three DAOs: one for categories,
 * one for groups, one for stickers. For each type it offers a read of all rows and of one by id, a
 * single insert and update, and batch insert, update and delete. The batch calls turn the list
 * into an array before passing it to the DAO.
 */
package com.elrovio.studio.sticker

import com.renvozo.room.database.DBHelper
import com.renvozo.template.bean.Sticker
import com.renvozo.template.bean.StickerCategory
import com.renvozo.template.bean.StickerGroup

/**
 * The sticker categories, groups and stickers stored in the material database.
 */
object StickerRepository {

    /**
     * This is a getter, not a stored value. DBHelper.INSTANCE.getDataBase() is called on every
     * use, so the object holds no database reference of its own.
     */
    private val database get() = DBHelper.INSTANCE.getDataBase()

    fun getCategories(): List<StickerCategory> = database.getStickerCategoryDao().getAllCategories()

    /**
     * The result is nullable, so callers must handle the case where no category is found for the
     * id.
     */
    fun getCategoryById(categoryId: Int): StickerCategory? = database.getStickerCategoryDao().getCategoryById(categoryId)

    fun insertCategory(category: StickerCategory) = database.getStickerCategoryDao().insert(category)

    fun updateCategory(category: StickerCategory) = database.getStickerCategoryDao().update(category)

    /**
     * The list is copied into an array, so an empty list still makes one DAO call, with an empty
     * array.
     */
    fun insertCategories(categories: List<StickerCategory>) =
        database.getStickerCategoryDao().insertAll(categories.toTypedArray())

    fun updateCategories(categories: List<StickerCategory>) =
        database.getStickerCategoryDao().updateAll(categories.toTypedArray())

    fun deleteCategories(categories: List<StickerCategory>) =
        database.getStickerCategoryDao().deleteAll(categories.toTypedArray())

    fun getGroups(): List<StickerGroup> = database.getStickerGroupDao().getAllStickerGroups()

    /**
     * As with categories, the result may be null and the caller must check it.
     */
    fun getGroupById(groupId: Int): StickerGroup? = database.getStickerGroupDao().findStickerGroup(groupId)

    fun insertGroup(group: StickerGroup) = database.getStickerGroupDao().insertStickerGroup(group)

    fun updateGroup(group: StickerGroup) = database.getStickerGroupDao().updateStickerGroup(group)

    fun insertGroups(groups: List<StickerGroup>) =
        database.getStickerGroupDao().insertStickerGroups(groups.toTypedArray())

    fun updateGroups(groups: List<StickerGroup>) =
        database.getStickerGroupDao().updateStickerGroups(groups.toTypedArray())

    fun deleteGroups(groups: List<StickerGroup>) =
        database.getStickerGroupDao().deleteStickerGroups(groups.toTypedArray())

    fun getStickers(): List<Sticker> = database.getStickerDao().getAllStickers()

    fun getStickerById(stickerId: Int): Sticker? = database.getStickerDao().findSticker(stickerId)

    fun insertSticker(sticker: Sticker) = database.getStickerDao().insertSticker(sticker)

    fun updateSticker(sticker: Sticker) = database.getStickerDao().updateSticker(sticker)

    /**
     * StickerDiffListener writes a diff's insert and remove lists with these batch calls. It sends
     * both its update and remain lists to updateStickers.
     */
    fun insertStickers(stickers: List<Sticker>) = database.getStickerDao().insertStickers(stickers.toTypedArray())

    fun updateStickers(stickers: List<Sticker>) = database.getStickerDao().updateStickers(stickers.toTypedArray())

    fun deleteStickers(stickers: List<Sticker>) = database.getStickerDao().deleteStickers(stickers.toTypedArray())
}
