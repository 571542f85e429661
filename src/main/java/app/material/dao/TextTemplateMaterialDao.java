package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.text.TextTemplateMaterial;

import java.util.List;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
@Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\b\n\bg\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0019\u0010\u0005\u001a\u00020\u00022\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0015\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007H'\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\f\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\u0010\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0012\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0012\u0010\u0011J\u0019\u0010\u0013\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0013\u0010\rJ\u0019\u0010\u0014\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0014\u0010\rJ\u001f\u0010\u0015\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0015\u0010\u0011J\u0015\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H'\u00a2\u0006\u0004\b\u0016\u0010\tJ\u0015\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H'\u00a2\u0006\u0004\b\u0017\u0010\t\u00a8\u0006\u0018"}, d2 = {"Lf/k/i0/a/c1;", "Lf/k/i0/a/a;", "Lcom/elrovio/studio/text/TextTemplateMaterial;", "", "key", "d", "(Ljava/lang/String;)Lcom/elrovio/studio/text/TextTemplateMaterial;", "", "a", "()Ljava/util/List;", "entity", "Lcotlin/t1;", "H2", "(Lcom/elrovio/studio/text/TextTemplateMaterial;)V", "", "list", "V1", "([Lcom/elrovio/studio/text/TextTemplateMaterial;)V", "K", "h1", "h0", "f3", "b", "g", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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

    @Query(value="select * from TEXT_TEMPLATE_MATERIAL order by sort asc")
    @NotNull
    List<TextTemplateMaterial> getAllSorted();

    @Delete
    void delete(@Nullable TextTemplateMaterial entity);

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
