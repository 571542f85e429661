package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.camera.montage.MontageGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
