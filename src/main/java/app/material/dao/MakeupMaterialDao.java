/*
 * Room data access for the makeup_material table, keyed by an Integer id column. It offers single
 * and varargs insert, update and delete, full-table reads, and filtered reads by makeup type,
 * configType value or isSupportGl3 flag. Most filtering runs in SQL, but queryByMakeupType filters
 * the full getAll result in memory instead.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.repository.child.makeup.MakeupMaterial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface MakeupMaterialDao extends EntityDao<MakeupMaterial2, Integer> {
    /**
     * REPLACE overwrites any existing row with the same id; insertAll applies this to each
     * element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable MakeupMaterial2 entity);

    @Delete
    void deleteAll(@Nullable MakeupMaterial2... list);

    @Delete
    void delete(@Nullable MakeupMaterial2 entity);

    @Update
    void updateAll(@Nullable MakeupMaterial2... list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable MakeupMaterial2... list);

    @Update
    void update(@Nullable MakeupMaterial2 entity);

    @Override
    @NotNull
    @Query("select id from makeup_material")
    List<Integer> getAllKeys();

    @NotNull
    @Query("select * from makeup_material")
    List<MakeupMaterial2> getAll();

    @NotNull
    @Query("select * from makeup_material where id = :key")
    MakeupMaterial2 findById(@Nullable Integer key);

    @Nullable
    @Query("select * from makeup_material")
    List<MakeupMaterial2> getAllMaterials();

    /**
     * Matches only rows whose configType is 1; findByMakeupTypeConfig2 below is the same query for
     * value 2.
     */
    @NotNull
    @Query("select * from makeup_material where makeupType = :makeupType and configType == 1")
    List<MakeupMaterial2> findByMakeupTypeConfig1(int makeupType);

    @NotNull
    @Query("select * from makeup_material where makeupType = :makeupType and configType == 2")
    List<MakeupMaterial2> findByMakeupTypeConfig2(int makeupType);

    /**
     * Returns only rows whose isSupportGl3 column equals 0.
     */
    @Nullable
    @Query("select * from makeup_material where isSupportGl3 == 0")
    List<MakeupMaterial2> getNonGl3Materials();

    /**
     * Rows of this makeup type, whatever their configType.
     */
    @NotNull
    default List<MakeupMaterial2> queryByMakeupType(int makeupType) {
        // Loads every row through getAll and keeps those whose getMakeupTypeValue() equals the
        // argument. For example, with one row of type 3 and configType 1 and another of type 3 and
        // configType 2, both are kept.
        List<MakeupMaterial2> result = new ArrayList<>();
        for (MakeupMaterial2 material : getAll()) {
            if (material.getMakeupTypeValue() == makeupType) {
                result.add(material);
            }
        }
        // Returns an empty list when the table is empty or no row matches.
        return result;
    }
}
