package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.function.background.GradientMaterial;

import kotlin.Metadata;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\b\n\bg\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0019\u0010\u0005\u001a\u00020\u00022\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0015\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007H'\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\f\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\u0010\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0012\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0012\u0010\u0011J\u0019\u0010\u0013\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0013\u0010\rJ\u0019\u0010\u0014\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0014\u0010\rJ\u001f\u0010\u0015\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0015\u0010\u0011J\u0015\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H'\u00a2\u0006\u0004\b\u0016\u0010\tJ\u0015\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H'\u00a2\u0006\u0004\b\u0017\u0010\t\u00a8\u0006\u0018", d2 = {"Lf/k/i0/a/z;", "Lf/k/i0/a/a;", "Lcom/elrovio/studio/function/background/GradientMaterial;", "", "key", "d", "(Ljava/lang/String;)Lcom/elrovio/studio/function/background/GradientMaterial;", "", "a", "()Ljava/util/List;", "entity", "Lcotlin/t1;", "H1", "(Lcom/elrovio/studio/function/background/GradientMaterial;)V", "", "list", "k0", "([Lcom/elrovio/studio/function/background/GradientMaterial;)V", "y1", "z1", "R1", "g0", "b", "g", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
