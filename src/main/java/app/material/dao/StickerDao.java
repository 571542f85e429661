/*
 * Declares Room operations on Sticker rows in the STICKER_MATERIAL table, whose keys are the
 * Integer stickerId values, matching EntityDao's Integer key type. Room supplies the
 * implementation; inserts replace on key conflict, and update and delete match each passed sticker
 * by its primary key.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.Sticker;

import java.util.List;

/**
 * Each array method runs its whole batch in one transaction, so a failure partway leaves none of
 * that batch applied; getAllStickers and getAllKeys come back in no guaranteed order, since
 * neither query sorts.
 */
@Dao
public interface StickerDao extends EntityDao<Sticker, Integer> {
    /**
     * 根据StickerId查找出素材
     *
     * @param key 素材ID
     * @return 素材
     */
    @Query("select * from STICKER_MATERIAL where stickerId = :key")
    @org.jetbrains.annotations.NotNull
    Sticker findSticker(@org.jetbrains.annotations.Nullable Integer key);

    /**
     * @return 获取所有的素材列表
     */
    @Query("select * from STICKER_MATERIAL")
    @org.jetbrains.annotations.NotNull
    List<Sticker> getAllStickers();

    /**
     * @return 获取所有的素材Key列表
     */
    @Override
    @Query("select stickerId from STICKER_MATERIAL")
    @org.jetbrains.annotations.NotNull
    List<Integer> getAllKeys();

    /**
     * 插入一条素材信息
     *
     * @param entity 素材实体类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSticker(@org.jetbrains.annotations.Nullable Sticker entity);

    /**
     * 批量插入素材信息
     *
     * @param list 素材列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStickers(@org.jetbrains.annotations.Nullable Sticker[] list);

    /**
     * 删除一条素材信息
     *
     * @param entity 素材
     */
    @Delete
    void deleteSticker(@org.jetbrains.annotations.Nullable Sticker entity);

    /**
     * 批量删除素材信息
     *
     * @param list 素材列表
     */
    @Delete
    void deleteStickers(@org.jetbrains.annotations.Nullable Sticker[] list);

    /**
     * 更新一条素材信息
     *
     * @param entity 素材
     */
    @Update
    void updateSticker(@org.jetbrains.annotations.Nullable Sticker entity);

    /**
     * 批量更新素材信息
     *
     * @param list 素材列表
     */
    @Update
    void updateStickers(@org.jetbrains.annotations.Nullable Sticker[] list);

}
