/*
 * Room data-access interface for MakeupEntity rows in the MAKEUP_ENTITY table, keyed by the
 * integer _id column; Room generates its implementation at build time.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.camera.makeup.MakeupEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MakeupDao extends EntityDao<MakeupEntity, Integer> {

    @Update
    void updateAll(@Nullable MakeupEntity[] entities);

    @Query("select * from MAKEUP_ENTITY where _id=:key")
    @NotNull
    MakeupEntity queryByKey(@Nullable Integer key);

    @Update
    void update(@Nullable MakeupEntity entity);

    @Delete
    void delete(@Nullable MakeupEntity entity);

    /**
     * Fills EntityDao's key listing by selecting only the _id column.
     */
    @Override
    @Query("select _id from MAKEUP_ENTITY")
    @NotNull
    List<Integer> getAllKeys();

    @Query("select * from MAKEUP_ENTITY")
    @Nullable
    List<MakeupEntity> listAll();

    /**
     * Same query as listAll, since SQLite table names ignore case; both return every row.
     */
    @Query("select * from makeup_entity")
    @Nullable
    List<MakeupEntity> findAll();

    // onConflict = 1 replaces an existing row with the same key
    @Insert(onConflict = 1)
    void insertAll(@Nullable MakeupEntity[] entities);

    /**
     * Room matches each entity to its row by primary key.
     */
    @Delete
    void deleteAll(@Nullable MakeupEntity[] entities);

    @Insert(onConflict = 1)
    void insert(@Nullable MakeupEntity entity);
}
