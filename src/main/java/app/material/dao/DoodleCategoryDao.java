/*
 * Declares the Room access methods for DoodleCategory rows keyed by an Integer CategoryId; Room
 * generates the SQL implementation from the annotations. Single and array inserts replace any row
 * whose key already exists, while update and delete match rows by the entity's primary key.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.DoodleCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface DoodleCategoryDao extends EntityDao<DoodleCategory, Integer> {
    @NotNull
    @Query("select * from DOODLE_CATEGORY")
    List<DoodleCategory> getAll();

    @Override
    @NotNull
    @Query("select CategoryId from DOODLE_CATEGORY")
    List<Integer> getAllKeys();

    /**
     * Returns null when no row has the given key, including when key is null.
     */
    @Nullable
    @Query("select * from DOODLE_CATEGORY where CategoryId = :key")
    DoodleCategory getById(@Nullable Integer key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable DoodleCategory entity);

    @Update
    void update(@Nullable DoodleCategory entity);

    @Delete
    void delete(@Nullable DoodleCategory entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable DoodleCategory[] list);

    @Update
    void updateAll(@Nullable DoodleCategory[] list);

    @Delete
    void deleteAll(@Nullable DoodleCategory[] list);
}
