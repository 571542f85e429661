package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.camera.montage.MontageGroup;

import java.util.List;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0011\n\0\n\u0002\u0018\u0002\n\u0002\b\u0016\bg\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0019\u0010\u0005\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u0004H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J!\u0010\t\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00042\u0006\u0010\b\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u000e\u001a\u00020\r2\u000e\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000bH'\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0019\u0010\u0011\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0015\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00030\u0004H'\u00a2\u0006\u0004\b\u0013\u0010\u0006J\u0019\u0010\u0015\u001a\u00020\u00022\b\u0010\u0014\u001a\u0004\u0018\u00010\u0003H'\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0019\u0010\u0017\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u0004H'\u00a2\u0006\u0004\b\u0017\u0010\u0006J\u000f\u0010\u0018\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\u0018\u0010\u0019J!\u0010\u001c\u001a\u00020\r2\b\u0010\u001a\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u001b\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\u001c\u0010\u001dJ!\u0010\u001e\u001a\u00020\r2\b\u0010\u001a\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u001b\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\u001e\u0010\u001dJ\u0019\u0010\u001f\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u001f\u0010\u0012J\u001f\u0010 \u001a\u00020\r2\u000e\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000bH'\u00a2\u0006\u0004\b \u0010\u000fJ\u001f\u0010!\u001a\u00020\r2\u000e\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000bH'\u00a2\u0006\u0004\b!\u0010\u000fJ\u0019\u0010\"\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\"\u0010\u0012\u00a8\u0006#", d2 = {"Lf/k/i0/a/i0;",
        "Lf/k/i0/a/a;", "Lcom/elrovio/camera/montage/y;", "", "", "S2", "()Ljava/util/List;", "", "gender", "s",
        "(I)Ljava/util/List;", "", "list", "Lcotlin/t1;", "Q1",
        "([Lcom/elrovio/camera/montage/MontageGroupEntity;)V", "entity", "n2",
        "(Lcom/elrovio/camera/montage/y;)V", "a", "key", "d",
        "(Ljava/lang/String;)Lcom/elrovio/camera/montage/y;", "V2", "h", "()I", "categoryId", "state", "I2",
        "(Ljava/lang/String;I)V", "n1", "r0", "x2", "v1", "W1", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
@Dao
public interface MontageGroupDao extends EntityDao<MontageGroup, String> {
    @Query("UPDATE MONTAGE_GROUP_ENTITY SET group_is_new_girl = :state WHERE category_id = :categoryId")
    void updateNewGirlState(@Nullable String categoryId, int state);

    @Insert(onConflict = 1)
    void insertAll(@Nullable MontageGroup[] entities);

    @Query("select * from MONTAGE_GROUP_ENTITY order by group_sort ASC")
    @Nullable
    List<MontageGroup> loadAllSorted();

    @Query("select category_id from  MONTAGE_GROUP_ENTITY")
    @Nullable
    List<String> loadCategoryIds();

    @Delete
    void delete(@Nullable MontageGroup entity);

    @Override
    @Query("select id from MONTAGE_GROUP_ENTITY")
    @NotNull
    List<String> getAllKeys();

    @Query("select * from MONTAGE_GROUP_ENTITY where id = :key")
    @NotNull
    MontageGroup loadById(@Nullable String key);

    @Query("select count(1) from MONTAGE_GROUP_ENTITY")
    int count();

    @Query("UPDATE MONTAGE_GROUP_ENTITY SET group_is_new_man = :state WHERE category_id = :categoryId")
    void updateNewManState(@Nullable String categoryId, int state);

    @Insert(onConflict = 1)
    void insert(@Nullable MontageGroup entity);

    @Update
    void update(@Nullable MontageGroup entity);

    @Query("select * from MONTAGE_GROUP_ENTITY where group_is_available=1 and group_gender IN (:gender,3) order by group_sort ASC")
    @Nullable
    List<MontageGroup> loadAvailableByGender(int gender);

    @Update
    void updateAll(@Nullable MontageGroup[] entities);

    @Delete
    void deleteAll(@Nullable MontageGroup[] entities);
}
