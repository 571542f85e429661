/*
 * Declares Room access to NEW_DOODLE_CATEGORY rows keyed by a String CategoryId: replacing
 * inserts, single and batch updates and deletes, and reads of one row, all rows or all keys.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.doodle.DoodleCategory2;

import java.util.List;

@Dao
public interface DoodleCategoryDao2 extends EntityDao<DoodleCategory2, String> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategories(DoodleCategory2... categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategory(DoodleCategory2 category);

    /**
     * Returns null when no row matches; a null key also yields null, since CategoryId = NULL is
     * never true in SQL.
     */
    @Query("select * from NEW_DOODLE_CATEGORY where CategoryId = :key")
    DoodleCategory2 getCategory(String key);

    @Override
    @Query("select CategoryId from NEW_DOODLE_CATEGORY")
    List<String> getAllKeys();

    @Query("select * from NEW_DOODLE_CATEGORY")
    List<DoodleCategory2> getAllCategories();

    @Update
    void updateCategories(DoodleCategory2... categories);

    @Delete
    void deleteCategories(DoodleCategory2... categories);

    @Update
    void updateCategory(DoodleCategory2 category);

    @Delete
    void deleteCategory(DoodleCategory2 category);
}
