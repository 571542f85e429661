package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.camera.montage.MontageMaterial;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\b\u000e\n\u0002\u0010\u0011\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\bg\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J+\u0010\b\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00072\b\u0010\u0004\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0006\u001a\u00020\u0005H'\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\n\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u0007H'\u00a2\u0006\u0004\b\n\u0010\u000bJ5\u0010\r\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00072\b\u0010\u0004\u001a\u0004\u0018\u00010\u00032\b\u0010\f\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0006\u001a\u00020\u0005H'\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\u0005H'\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0019\u0010\u0011\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u0007H'\u00a2\u0006\u0004\b\u0011\u0010\u000bJ+\u0010\u0013\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u00072\b\u0010\u0012\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0006\u001a\u00020\u0005H'\u00a2\u0006\u0004\b\u0013\u0010\tJ!\u0010\u0014\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u00072\u0006\u0010\u0006\u001a\u00020\u0005H'\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u001f\u0010\u0019\u001a\u00020\u00182\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0016H'\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0019\u0010\u001c\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u0015\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007H'\u00a2\u0006\u0004\b\u001e\u0010\u000bJ\u0019\u0010 \u001a\u00020\u00022\b\u0010\u001f\u001a\u0004\u0018\u00010\u0003H'\u00a2\u0006\u0004\b \u0010!J\u0019\u0010\"\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\"\u0010\u001dJ\u001f\u0010#\u001a\u00020\u00182\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0016H'\u00a2\u0006\u0004\b#\u0010\u001aJ\u001f\u0010$\u001a\u00020\u00182\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0016H'\u00a2\u0006\u0004\b$\u0010\u001aJ\u0019\u0010%\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b%\u0010\u001dR \u0010'\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u00078g@&X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b&\u0010\u000b\u00a8\u0006(", d2 = {"Lf/k/i0/a/k0;",
        "Lf/k/i0/a/a;", "Lcom/elrovio/camera/montage/a0;", "", "categoryId", "", "gender", "", "i",
        "(Ljava/lang/String;I)Ljava/util/List;", "V0", "()Ljava/util/List;", "colorLimit", "c3",
        "(Ljava/lang/String;Ljava/lang/String;I)Ljava/util/List;", "h", "()I", "i2", "typeLimit", "k", "r1",
        "(I)Ljava/util/List;", "", "list", "Lcotlin/t1;", "r3",
        "([Lcom/elrovio/camera/montage/MontageMaterialEntity;)V", "entity", "r2",
        "(Lcom/elrovio/camera/montage/a0;)V", "a", "key", "d",
        "(Ljava/lang/String;)Lcom/elrovio/camera/montage/a0;", "w2", "P2", "C", "Z1", "v2", "allGoodIdOfPaid",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
@Dao
public interface MontageMaterialDao extends EntityDao<MontageMaterial, String> {
    @Update
    void updateAll(@Nullable MontageMaterial[] list);

    @Delete
    void deleteAll(@Nullable MontageMaterial[] list);

    @Query("select * from  MONTAGE_MATERIAL_ENTITY")
    @Nullable
    List<MontageMaterial> findAll();

    @Update
    void update(@Nullable MontageMaterial entity);

    @Override // app.material.dao.EntityDao
    @Query("select id from MONTAGE_MATERIAL_ENTITY")
    @NotNull
    List<String> getAllKeys();

    @Query("select * from  MONTAGE_MATERIAL_ENTITY where category_id = :categoryId and status=1 and material_id like :colorLimit and material_gender IN (:gender,3) order by material_sort DESC")
    @Nullable
    List<MontageMaterial> findByCategoryAndColor(@Nullable String categoryId, @Nullable String colorLimit, int gender);

    @Query("select * from MONTAGE_MATERIAL_ENTITY where id = :key")
    @NotNull
    MontageMaterial findById(@Nullable String key);

    @Query("select count(1) from  MONTAGE_MATERIAL_ENTITY ")
    int count();

    @Query("select * from  MONTAGE_MATERIAL_ENTITY where category_id = :categoryId and status=1 and material_gender IN (:gender,3) order by material_sort DESC")
    @Nullable
    List<MontageMaterial> findByCategory(@Nullable String categoryId, int gender);

    @Query("select material_id from  MONTAGE_MATERIAL_ENTITY")
    @Nullable
    List<String> getAllMaterialIds();

    @Query("select material_id from  MONTAGE_MATERIAL_ENTITY where material_id like :typeLimit and material_gender IN (:gender,3)")
    @Nullable
    List<String> findMaterialIdsByType(@Nullable String typeLimit, int gender);

    @Query("select material_goods_id from  MONTAGE_MATERIAL_ENTITY where material_is_paid = 1 and material_gender IN (:gender,3)")
    @Nullable
    List<String> getPaidGoodsIds(int gender);

    @Insert(onConflict = 1)
    void insert(@Nullable MontageMaterial entity);

    @Insert(onConflict = 1)
    void insertAll(@Nullable MontageMaterial[] list);

    @Query("select material_goods_id from  MONTAGE_MATERIAL_ENTITY where material_is_paid = 1")
    @Nullable
    List<String> getAllGoodIdOfPaid();

    @Delete
    void delete(@Nullable MontageMaterial entity);
}
