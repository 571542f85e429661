/*
 * Gives Room access to font materials stored in TEXT_FRONT_MATERIAL, keyed by the string m_id
 * column, with bulk and single-row forms of insert, update and delete.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.text.TextFontMaterial;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TextFontMaterialDao extends EntityDao<TextFontMaterial, String> {
    @Override
    @NotNull
    @Query("select m_id from TEXT_FRONT_MATERIAL")
    List<String> getAllKeys();

    @NotNull
    @Query("select * from TEXT_FRONT_MATERIAL where m_id = :key")
    TextFontMaterial findByKey(@Nullable String key);

    @NotNull
    @Query("select * from TEXT_FRONT_MATERIAL")
    List<TextFontMaterial> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable TextFontMaterial[] list);

    /**
     * count(1) counts every row whatever its column values are, so an empty table gives 0.
     */
    @Query("select count(1) from TEXT_FRONT_MATERIAL")
    int countMaterials();

    @Delete
    void deleteAll(@Nullable TextFontMaterial[] list);

    /**
     * Update and delete match rows by primary key; array entries with no stored row change nothing
     * and raise no error.
     */
    @Update
    void updateAll(@Nullable TextFontMaterial[] list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable TextFontMaterial material);

    @Update
    void update(@Nullable TextFontMaterial material);

    @Delete
    void delete(@Nullable TextFontMaterial material);
}
