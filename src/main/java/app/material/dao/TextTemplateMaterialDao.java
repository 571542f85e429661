/*
 * Declares the Room queries and write operations for TextTemplateMaterial rows in
 * TEXT_TEMPLATE_MATERIAL, keyed by the string column m_id. Room generates the implementation from
 * these annotations.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.text.TextTemplateMaterial;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TextTemplateMaterialDao
extends EntityDao<TextTemplateMaterial, String> {
    @NotNull
    @Override
    @Query(value="select m_id from TEXT_TEMPLATE_MATERIAL")
    List<String> getAllKeys();

    @NotNull
    @Query(value="select * from TEXT_TEMPLATE_MATERIAL where m_id = :key")
    TextTemplateMaterial get(@Nullable String key);

    @NotNull
    @Query(value="select * from TEXT_TEMPLATE_MATERIAL")
    List<TextTemplateMaterial> getAll();

    /**
     * Returns the same rows as getAll, ordered by the sort column from smallest to largest. getAll
     * has no ORDER BY, so its order is unspecified.
     */
    @Query(value="select * from TEXT_TEMPLATE_MATERIAL order by sort asc")
    @NotNull
    List<TextTemplateMaterial> getAllSorted();

    @Delete
    void delete(@Nullable TextTemplateMaterial entity);

    /**
     * onConflict=1 is Room's REPLACE strategy, so inserting an entity that conflicts with a stored
     * row overwrites that row.
     */
    @Insert(onConflict=1)
    void insert(@Nullable TextTemplateMaterial entity);

    @Insert(onConflict=1)
    void insertAll(@Nullable TextTemplateMaterial[] list);

    @Update
    void updateAll(@Nullable TextTemplateMaterial[] list);

    @Update
    void update(@Nullable TextTemplateMaterial entity);

    @Delete
    void deleteAll(@Nullable TextTemplateMaterial[] list);
}
