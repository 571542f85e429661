package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.function.background.GradientMaterial;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface GradientMaterialDao extends EntityDao<GradientMaterial, String> {
    @Insert(onConflict = 1)
    void insert(@Nullable GradientMaterial entity);

    @Delete
    void delete(@Nullable GradientMaterial entity);

    @Override
    @Query("select m_id from GRADIENT_MATERIAL")
    @NotNull
    List<String> getAllKeys();

    @Query("select * from GRADIENT_MATERIAL")
    @NotNull
    List<GradientMaterial> loadAll();

    @Query("select * from GRADIENT_MATERIAL where m_id = :key")
    @NotNull
    GradientMaterial loadEntity(@Nullable String key);

    @Query("select * from GRADIENT_MATERIAL order by sort asc")
    @NotNull
    List<GradientMaterial> loadAllOrderBySort();

    @Delete
    void deleteAll(@Nullable GradientMaterial[] list);

    @Insert(onConflict = 1)
    void insertAll(@Nullable GradientMaterial[] list);

    @Update
    void updateAll(@Nullable GradientMaterial[] list);

    @Update
    void update(@Nullable GradientMaterial entity);
}
