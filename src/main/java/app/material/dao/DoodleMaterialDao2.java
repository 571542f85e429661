/*
 * Declares the Room data-access interface for DoodleMaterial rows in the DOODLE_MATERIAL_DUFFLE
 * table, keyed by the string column m_id and typed against EntityDao with a String key. Room
 * generates the SQL and the binding for every method at build time, so every query text here must
 * match the table's real columns.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.doodle.DoodleMaterial;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface DoodleMaterialDao2  extends EntityDao<DoodleMaterial,String>{
    @NotNull
    @Override
    @Query("select m_id from DOODLE_MATERIAL_DUFFLE")
    List<String> getAllKeys();

    @NotNull
    @Query("select * from DOODLE_MATERIAL_DUFFLE")
    List<DoodleMaterial> listDoodleMaterials();

    /**
     * No match or a null key returns null.
     */
    @Nullable
    @Query("select * from DOODLE_MATERIAL_DUFFLE where m_id = :key")
    DoodleMaterial findDoodleMaterial(@Nullable String key);

    /**
     * Runs the same query as listDoodleMaterials, so both return every row of the table, or an
     * empty list when it has none.
     */
    @NotNull
    @Query("select * from DOODLE_MATERIAL_DUFFLE")
    List<DoodleMaterial> getAllEntries();

    /**
     * With REPLACE, an inserted row that conflicts on a unique or primary key overwrites the
     * existing row instead of aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDoodleMaterials(@Nullable DoodleMaterial[] entities);

    @Update
    void updateDoodleMaterial(@Nullable DoodleMaterial entity);

    @Delete
    void deleteDoodleMaterial(@Nullable DoodleMaterial entity);

    @Update
    void updateDoodleMaterials(@Nullable DoodleMaterial[] entities);

    @Delete
    void deleteDoodleMaterials(@Nullable DoodleMaterial[] entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDoodleMaterial(@Nullable DoodleMaterial entity);

}
