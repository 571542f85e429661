/*
 * Declares the Room data-access operations for StickerCategory rows in STICKER_CATEGORY, keyed by
 * an Integer CategoryId; StickerCategoryDaoImpl supplies the SQL and the row mapping. Reads cover
 * all rows, all keys or one row by id. Writes take one entity or an array, and inserts replace
 * rows whose id already exists.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.StickerCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface StickerCategoryDao extends EntityDao<StickerCategory, Integer> {

    /**
     * 获取全部分类信息
     * @return  全部分类
     */
    @Query("select * from STICKER_CATEGORY")
    @NotNull
    List<StickerCategory> getAllCategories();

    /**
     * 根据id拿素材分类
     * @param key 分类在表格中的id
     * @return 素材分类
     */
    @Query("select * from STICKER_CATEGORY where CategoryId = :key")
    @NotNull
    StickerCategory getCategoryById(@Nullable Integer key);

    /**
     * A CategoryId that already exists replaces the stored row instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable StickerCategory category);

    @Update
    void update(@Nullable StickerCategory category);

    @Delete
    void delete(@Nullable StickerCategory category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable StickerCategory[] array);

    @Update
    void updateAll(@Nullable StickerCategory[] array);

    @Delete
    void deleteAll(@Nullable StickerCategory[] array);

    /**
     * Overrides the EntityDao key listing with this table's integer ids.
     */
    @Override
    @Query("select CategoryId from STICKER_CATEGORY")
    @NotNull
    List<Integer> getAllKeys();

}
