/*
 * Room data-access interface for TextureMaterial rows in TEXTURE_MATERIAL, keyed by the string
 * m_id column; writes take one entity or an array, and reads return keys, all rows, one row by id,
 * or all rows ordered by the sort column.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.function.background.TextureMaterial;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TextureMaterialDao extends EntityDao<TextureMaterial, String> {

    /**
     * REPLACE makes a duplicate m_id overwrite the stored row rather than fail the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable TextureMaterial[] list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable TextureMaterial entity);

    @Update
    void updateAll(@Nullable TextureMaterial[] list);

    @Update
    void update(@Nullable TextureMaterial entity);

    @Delete
    void deleteAll(@Nullable TextureMaterial[] list);

    @Override
    @NotNull
    @Query("select m_id from TEXTURE_MATERIAL")
    List<String> getAllKeys();

    @NotNull
    @Query("select * from TEXTURE_MATERIAL")
    List<TextureMaterial> getAll();

    @Delete
    void delete(@Nullable TextureMaterial entity);

    @NotNull
    @Query("select * from TEXTURE_MATERIAL where m_id = :key")
    TextureMaterial findById(@Nullable String key);

    /**
     * Rows come back in ascending sort order, unlike getAll, which has no ORDER BY and so leaves
     * its order unspecified.
     */
    @NotNull
    @Query("select * from TEXTURE_MATERIAL order by sort asc")
    List<TextureMaterial> getAllSorted();
}
