/*
 * Declares the Room data-access operations for FormulaCategory rows in the FORMULA_CATEGORY table,
 * keyed by a String CategoryId. It offers single and array insert, update and delete, plus reads
 * of every row, every key, or one row by key, and its inserts replace any row with a clashing key
 * rather than failing.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.formula.FormulaCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface FormulaCategoryDao extends EntityDao<FormulaCategory, String> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategory(@Nullable FormulaCategory category);

    @Update
    void updateCategory(@Nullable FormulaCategory category);

    @Delete
    void deleteCategory(@Nullable FormulaCategory category);

    @Update
    void updateAll(@Nullable FormulaCategory[] array);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable FormulaCategory[] array);

    @Delete
    void deleteAll(@Nullable FormulaCategory[] array);

    /**
     * Overrides the EntityDao key listing, returning the CategoryId of each stored row.
     */
    @Override
    @Query("select CategoryId from FORMULA_CATEGORY")
    @NotNull
    List<String> getAllKeys();

    @Query("select * from FORMULA_CATEGORY")
    @NotNull
    List<FormulaCategory> getAllCategories();

    /**
     * Yields null when no row has the given key.
     */
    @Query("select * from FORMULA_CATEGORY where CategoryId = :key")
    @Nullable
    FormulaCategory getCategoryById(@Nullable String key);


}
