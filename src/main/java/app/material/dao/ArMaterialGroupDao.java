/*
 * Room data-access interface for ArMaterialGroup rows in AR_MATERIAL_GROUP, keyed by the integer
 * NUMBER column, with single and array writes and reads by key, by excluded keys, or in full.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.ArMaterialGroup;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ArMaterialGroupDao  extends EntityDao<ArMaterialGroup, Integer> {

    /**
     * REPLACE deletes any row with the same NUMBER and writes the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable ArMaterialGroup entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable ArMaterialGroup[] list);

    @Delete
    void delete(@Nullable ArMaterialGroup entity);

    @Delete
    void deleteAll(@Nullable ArMaterialGroup[] list);

    @Update
    void update(@Nullable ArMaterialGroup entity);

    @Update
    void updateAll(@Nullable ArMaterialGroup[] list);

    /**
     * Only the keys are sorted by IP_GROUP_SORT; getAll has no ORDER BY, so its row order is left
     * to SQLite.
     */
    @Override
    @NotNull
    @Query("select NUMBER from AR_MATERIAL_GROUP order by IP_GROUP_SORT ASC")
    List<Integer> getAllKeys();

    @Query("select * from ar_material_group")
    @Nullable
    List<ArMaterialGroup> getAll();

    @NotNull
    @Query("select * from AR_MATERIAL_GROUP where NUMBER = :key")
    ArMaterialGroup findByNumber(@Nullable Integer key);

    /**
     * Room binds one parameter per set element, so ids {1, 2} runs as not in (?, ?).
     */
    @Nullable
    @Query("select * from AR_MATERIAL_GROUP where NUMBER not in (:ids) ")
    List<ArMaterialGroup> findNotIn(@Nullable Set<Integer> ids);
}
