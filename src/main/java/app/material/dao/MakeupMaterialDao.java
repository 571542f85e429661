package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.repository.child.makeup.MakeupMaterial;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface MakeupMaterialDao extends EntityDao<MakeupMaterial, Integer> {
    /**
     * REPLACE removes an existing row with the same id before inserting, so an insert never fails
     * on a duplicate key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable MakeupMaterial entity);

    @Delete
    void deleteAll(@Nullable MakeupMaterial[] list);

    @Delete
    void delete(@Nullable MakeupMaterial entity);

    @Update
    void updateAll(@Nullable MakeupMaterial[] list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable MakeupMaterial[] list);

    @Update
    void update(@Nullable MakeupMaterial entity);

    @Override
    @NotNull
    @Query("select id from makeup_material")
    List<Integer> getAllKeys();

    @NotNull
    @Query("select * from makeup_material")
    List<MakeupMaterial> getAll();

    /**
     * With no matching id Room returns null despite the NotNull annotation.
     */
    @NotNull
    @Query("select * from makeup_material where id = :key")
    MakeupMaterial findById(@Nullable Integer key);

    /**
     * Runs the same query as getAll; only the nullability annotation differs.
     */
    @Nullable
    @Query("select * from makeup_material")
    List<MakeupMaterial> getAllMaterials();

    /**
     * Only rows with configType 1 are returned; the configType 2 query below differs in nothing
     * else, and both return an empty list when no row matches.
     */
    @NotNull
    @Query("select * from makeup_material where makeupType = :makeupType and configType == 1")
    List<MakeupMaterial> findByMakeupTypeConfig1(int makeupType);

    @NotNull
    @Query("select * from makeup_material where makeupType = :makeupType and configType == 2")
    List<MakeupMaterial> findByMakeupTypeConfig2(int makeupType);

    /**
     * Selects rows whose isSupportGl3 is stored as 0, the Room encoding of false for a boolean
     * column.
     */
    @Nullable
    @Query("select * from makeup_material where isSupportGl3 == 0")
    List<MakeupMaterial> getNonGl3Materials();
}
