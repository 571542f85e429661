/*
 * Declares Room queries and writes for the FILTER_CATEGORY_INFO table with Integer CategoryId
 * keys. Reads return all rows, all keys, or one category that may be null; every insert replaces a
 * conflicting row, while updates and deletes match rows by primary key, with varargs, List and
 * single-entity forms of each.
 */
package app.material.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.beautyfilter.FilterCategory;

import java.util.List;

/**
 * Room generates the implementation from these annotations; the Integer type argument is the key
 * type, as getAllKeys and getFilterCategory show.
 */
@Dao
public interface FilterCategoryDao extends EntityDao<FilterCategory, Integer> {

    /**
     * 查找所有滤镜分类
     */
    @Query("select * from FILTER_CATEGORY_INFO")
    List<FilterCategory> listFilterCategories();

    /**
     * Queries the same table as listFilterCategories: SQLite matches table names
     * case-insensitively, so the lowercase name reaches the same rows.
     */
    @Query("select * from filter_category_info")
    List<FilterCategory> getAllFilterCategories();

    /**
     * 根据id获取分类
     */
    @Nullable
    @Query("select * from FILTER_CATEGORY_INFO where CategoryId=:key")
    FilterCategory getFilterCategory(Integer key);

    /**
     * Overrides the EntityDao key lookup, returning every CategoryId as an Integer list.
     */
    @Override
    @Query("select CategoryId from FILTER_CATEGORY_INFO")
    List<Integer> getAllKeys();

    /**
     * 插入滤镜分类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterCategories(FilterCategory... entities);

    /**
     * 插入滤镜分类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterCategoryList(List<FilterCategory> entities);

    /**
     * 插入滤镜分类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterCategoryItem(@Nullable FilterCategory entity);

    /**
     * 插入滤镜分类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterCategory(@NonNull FilterCategory entity);

    /**
     * 更新滤镜分类
     */
    @Update()
    void updateFilterCategory(@NonNull FilterCategory entity);

    /**
     * 更新滤镜分类
     */
    @Update()
    void updateFilterCategoryList(@NonNull List<FilterCategory> entities);

    /**
     * 更新滤镜分类
     */
    @Update()
    void updateFilterCategories(FilterCategory... entities);

    /**
     * 更新滤镜分类
     */
    @Update()
    void updateFilterCategoryItem(@Nullable FilterCategory entity);

    /**
     * 删除滤镜分类
     */
    @Delete()
    void deleteFilterCategoryList(@NonNull List<FilterCategory> entities);

    /**
     * 删除滤镜分类
     */
    @Delete
    void deleteFilterCategories(FilterCategory... entities);

    /**
     * 删除滤镜分类
     */
    @Delete
    void deleteFilterCategory(@Nullable FilterCategory entity);
}
