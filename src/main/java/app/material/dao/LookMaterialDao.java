/*
 * Reads and writes look_material rows through Room, keyed by the long id column, with enabled
 * looks picked out by a status filter.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.LookMaterial;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface LookMaterialDao extends EntityDao<LookMaterial, Long> {

    @Override
    @NotNull
    @Query("select id from look_material")
    List<Long> getAllKeys();

    @NotNull
    @Query("select * from look_material")
    List<LookMaterial> getAll();

    /**
     * Only rows whose status equals 1 are returned; an empty table or no match gives an empty
     * list.
     */
    @Nullable
    @Query("select * from look_material where status = 1")
    List<LookMaterial> getEnabled();

    /**
     * Room gives null for a missing id.
     */
    @Nullable
    @Query("select * from look_material where id = :key")
    LookMaterial findByKey(@Nullable Long key);

    /**
     * REPLACE makes SQLite delete any row holding the same id before inserting, so saving a look
     * again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLooks(@Nullable LookMaterial[] list);

    @Delete
    void deleteLooks(@Nullable LookMaterial[] list);

    @Update
    void updateLooks(@Nullable LookMaterial[] list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLook(@Nullable LookMaterial material);

    @Update
    void updateLook(@Nullable LookMaterial material);

    @Delete
    void deleteLook(@Nullable LookMaterial material);

}
