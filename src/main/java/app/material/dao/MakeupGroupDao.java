/*
 * Room data-access interface storing MakeupCategory entities in the makeup_group table, keyed by
 * the integer id column, with single and array writes and reads of keys, all rows or one row.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.repository.child.makeup.MakeupCategory;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MakeupGroupDao extends EntityDao<MakeupCategory, Integer> {
    /**
     * REPLACE overwrites a row whose id already exists instead of aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOne(@Nullable MakeupCategory entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable MakeupCategory[] list);

    @Update
    void updateAll(@Nullable MakeupCategory[] list);

    @Update
    void updateOne(@Nullable MakeupCategory entity);

    @Delete
    void deleteOne(@Nullable MakeupCategory entity);

    @Delete
    void deleteAll(@Nullable MakeupCategory[] list);

    @Override
    @NotNull
    @Query("select id from makeup_group")
    List<Integer> getAllKeys();

    @NotNull
    @Query("select * from makeup_group")
    List<MakeupCategory> getAll();

    /**
     * Room returns null here when no row has the given id.
     */
    @Nullable
    @Query("select * from makeup_group where id = :key")
    MakeupCategory findById(@Nullable Integer key);

    /**
     * Runs the same query as getAll; only the nullability annotation differs.
     */
    @Query("select * from makeup_group")
    @Nullable
    List<MakeupCategory> getAllRecords();

}
